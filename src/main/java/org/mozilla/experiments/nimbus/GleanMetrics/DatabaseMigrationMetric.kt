/*
 * Supplies, on each invocation, a Glean event metric for database migrations between versions,
 * recorded under nimbus_events.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType

class DatabaseMigrationMetric : Function0<EventMetricType<DatabaseMigrationExtra>> {
    override operator fun invoke(): EventMetricType<DatabaseMigrationExtra> {
        // With PING lifetime, recorded migration events are held only until the events ping is
        // sent; the four listed keys are the allowed extras.
        return EventMetricType<DatabaseMigrationExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "database_migration",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf( "error", "from_version", "reason", "to_version")
        )
    }
}
