/*
 * Only a classId of exactly 0 reaches the Events method. Every other value, including negative
 * bytes, reaches a SyncTelemetry method.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda21(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return SyncTelemetry.`$r8$lambda$nyorp0np60MkiN5etYf90DrSmew`()
        }
        return Events.`$r8$lambda$AmPmfLIwl9_7gbk6WdedGtzJunc`()
    }
}
