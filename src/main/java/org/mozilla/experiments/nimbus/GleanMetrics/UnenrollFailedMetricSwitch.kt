/*
 * Builds a metric from the one-byte id given at construction; the result is typed Any, so callers
 * cast it before recording.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType

// Id 0 builds the unenroll_failed metric; any other id yields Unit.
class UnenrollFailedMetricSwitch(val classId: Byte) : Function0<Any> {
    override operator fun invoke(): Any {
        // The byte is widened to Int with its sign kept, so negative ids also fall to the else
        // branch.
        return when (classId.toInt()) {
            // Because two pings are listed, each recorded unenroll failure is sent in both
            // background-update and events.
            0 -> EventMetricType<UnenrollFailedExtra>(
                CommonMetricData(
                    category = "nimbus_events",
                    name = "unenroll_failed",
                    sendInPings = listOf("background-update", "events"),
                    lifetime = Lifetime.PING,
                    disabled = false,
                    dynamicLabel = null,
                    true
                ),
                listOf("experiment", "reason")
            )
            else -> Unit
        }
    }
}
