/*
 * Exposes the sync.failed Glean event metric as a singleton property that is created on first use
 * and then shared.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object Sync {

    /**
     * Generated from the metric definition "sync.failed".
     */
    val failed: EventMetricType<NoExtras> by lazy {
        // Lifetime.PING means recorded events are kept only until the events ping that carries
        // them is sent.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync",
                name = "failed",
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
