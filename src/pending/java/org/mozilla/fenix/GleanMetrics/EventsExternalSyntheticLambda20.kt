/*
 * A classId of 0 returns the result of an Events method. Any other classId returns the result of a
 * SyncTelemetry method instead.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda20(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return SyncTelemetry.`$r8$lambda$ojbrd6iXuTeh1ahUuNw8jiq9lWA`()
        }
        return Events.`$r8$lambda$PLIG2_2bHl5PRpX6G0_q3diD_Bc`()
    }
}
