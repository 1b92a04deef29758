/*
 * Returns the result of an Events method when classId is 0, and of a SyncTelemetry method for any
 * other classId value.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda1(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return SyncTelemetry.`$r8$lambda$3xpIm6L7CUHNA7MekbIUjkUz0eM`()
        }
        return Events.`$r8$lambda$TI2ddJPvoBKHNaPZlMjRPFxdjUo`()
    }
}
