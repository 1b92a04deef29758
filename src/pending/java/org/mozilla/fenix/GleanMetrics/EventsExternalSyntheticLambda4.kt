/*
 * A classId of 0 delegates to an Events method. Any other value returns a new
 * DefaultDateTimeProvider instance on each call.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.components.support.utils.DefaultDateTimeProvider

class EventsExternalSyntheticLambda4(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return DefaultDateTimeProvider()
        }
        return Events.`$r8$lambda$9UhiT5qxJqpbLw9tHVo6Tj1_d2k`()
    }
}
