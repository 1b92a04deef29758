/*
 * A classId of 0 delegates to an Events method and 1 to a SyncTelemetry method. Any other classId
 * constructs a RunWhenReadyQueue with the argument 0, so each such call returns a separate new
 * queue.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.syncmanager.SyncTelemetry
import mozilla.components.support.utils.RunWhenReadyQueue

class EventsExternalSyntheticLambda24(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = classId.toInt()
        if (i != 0) {
            if (i != 1) {
                return RunWhenReadyQueue(0)
            }
            return SyncTelemetry.`$r8$lambda$FhrqRlYHMOcmY8zdujyd51xkp6k`()
        }
        return Events.`$r8$lambda$z82E5HjiQ3HUUjVV0TZznwdI63c`()
    }
}
