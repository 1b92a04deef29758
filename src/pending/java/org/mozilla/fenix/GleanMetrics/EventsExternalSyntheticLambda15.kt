/*
 * A classId of 0 calls an Events method. Any other value returns the current epoch time in
 * milliseconds, boxed as a Long.
 */
package org.mozilla.fenix.GleanMetrics

class EventsExternalSyntheticLambda15(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return System.currentTimeMillis()
        }
        return Events.`$r8$lambda$qeGVVfxfaBjhGRR4LAk_rV1u5uQ`()
    }
}
