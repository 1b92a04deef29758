/*
 * Dispatches three ways on classId. A value of 0 calls an Events method and 1 calls a
 * SyncTelemetry method. Every other value, for example 2 or -1, returns System.currentTimeMillis()
 * as a Long.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry

class EventsExternalSyntheticLambda23(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = classId.toInt()
        if (i != 0) {
            if (i != 1) {
                return System.currentTimeMillis()
            }
            return SyncTelemetry.`$r8$lambda$47un82XP3ZSeQPBSJUljhZ1aFSY`()
        }
        return Events.`$r8$lambda$DXyTNVh5cQptQ_4lWUbe_nPsRAo`()
    }
}
