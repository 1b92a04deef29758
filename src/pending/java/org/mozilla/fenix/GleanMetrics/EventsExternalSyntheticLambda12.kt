/*
 * A classId of 0 returns what an Events method produces. Every other classId builds and returns a
 * new PasswordManagerIntentProcessor on each call.
 */
package org.mozilla.fenix.GleanMetrics

import org.mozilla.fenix.shortcut.PasswordManagerIntentProcessor

class EventsExternalSyntheticLambda12(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return PasswordManagerIntentProcessor()
        }
        return Events.`$r8$lambda$RNI8Xksv4ZiHnXC3WSPIiUmL_QI`()
    }
}
