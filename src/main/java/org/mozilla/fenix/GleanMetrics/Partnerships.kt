/*
 * Declares one lazily built Glean event metric in the "partnerships" category, sent in the
 * "events" ping with ping lifetime and no extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object Partnerships {
    @get:JvmName("vivoFileCheckError")
    val  `vivoFileCheckError` : EventMetricType<NoExtras> by lazy {
        // The metric is built once, on the first read of the getter, and that same instance is
        // returned afterwards.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "partnerships",
                name = "vivo_file_check_error",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }
}
