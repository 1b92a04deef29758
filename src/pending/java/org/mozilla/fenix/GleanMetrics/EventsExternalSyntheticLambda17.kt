/*
 * Acts as a no-argument function: a classId of 0 calls an Events method, and every other classId
 * calls a SyncTelemetry method.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda17(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return SyncTelemetry.`$r8$lambda$X1hERz9E60QKjUj7FkjdN51vmDI`()
        }
        return Events.`$r8$lambda$QR06UZvwz6ZZEjtramHBonFpbas`()
    }
}
