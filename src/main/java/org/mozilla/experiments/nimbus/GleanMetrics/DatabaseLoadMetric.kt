/*
 * Supplies, each time it is invoked, a Glean event metric that records database loads under
 * nimbus_events for the events ping.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType

class DatabaseLoadMetric : Function0<EventMetricType<DatabaseLoadExtra>> {
    override operator fun invoke(): EventMetricType<DatabaseLoadExtra> {
        // A new object is built on every call, and the five listed keys are the extras a recorded
        // load event may carry.
        return EventMetricType<DatabaseLoadExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "database_load",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf( "corrupt", "error", "initial_version", "migrated_version", "migration_error")
        )
    }
}
