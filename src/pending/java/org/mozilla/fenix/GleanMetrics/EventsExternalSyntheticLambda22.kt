/*
 * Runs an Events method for a classId of 0 and a SyncTelemetry method otherwise, returning that
 * result as Any?.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda22(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (classId.toInt() != 0) {
            return SyncTelemetry.`$r8$lambda$Hu8DDMrBJ9FBTJq1XUfjc6mCl9s`()
        }
        return Events.`$r8$lambda$HVbuuTeYhY_2zagxY3JyultUdyQ`()
    }
}
