/*
 * Both branches take no input. A classId of 0 goes to an Events method, and any nonzero classId
 * goes to a SyncTelemetry method.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda19(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return SyncTelemetry.`$r8$lambda$WIcD_ufXEqrl729ZXqMT2_t2e4M`()
        }
        return Events.`$r8$lambda$oEQEVhbe1EbBI5KP30cXKmhai1k`()
    }
}
