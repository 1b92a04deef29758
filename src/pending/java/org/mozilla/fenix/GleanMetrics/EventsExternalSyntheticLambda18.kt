/*
 * Dispatches on classId: 0 returns an Events method's result, and any other value, such as 1,
 * returns a SyncTelemetry method's result.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda18(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return SyncTelemetry.`$r8$lambda$nv_k1ErdiwaTlE8b89QFvPbk8uY`()
        }
        return Events.`$r8$lambda$15b2Hm0qDDDtmCLXsgTxelXDzvQ`()
    }
}
