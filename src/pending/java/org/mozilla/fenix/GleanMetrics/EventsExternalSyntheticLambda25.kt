/*
 * Uses a when expression on classId. A value of 0 returns an Events method's result and 1 a
 * SyncTelemetry method's result. Any other value, such as 2, creates a new
 * ColdStartupDurationTelemetry on every call.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry
import org.mozilla.fenix.perf.ColdStartupDurationTelemetry

class EventsExternalSyntheticLambda25(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> Events.`$r8$lambda$Ij6KL9Wi6Dp_xm9h_w7VcspJ7YY`()
            1 -> SyncTelemetry.`$r8$lambda$G3BvsgA5PIz49A_ZKYFCtgCe17U`()
            else -> ColdStartupDurationTelemetry()
        }
    }
}
