/*
 * Holds one Glean event metric that callers record on, and its events go into the events ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object StoriesLibrary {

    /**
     * Generated from the metric definition "stories_library.viewed".
     */
    val viewed: EventMetricType<NoExtras> by lazy {
        // The metric is built only on first access through lazy. The empty list allows no extra
        // keys, which matches NoExtras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "stories_library",
                name = "viewed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }
}
