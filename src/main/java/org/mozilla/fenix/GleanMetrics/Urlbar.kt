/*
 * Declares the urlbar abandonment and engagement events. Neither carries extras, so each gets an
 * empty key list and the NoExtras type. Each private factory runs only when its property is first
 * read.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object Urlbar {
    private fun createAbandonmentMetric(): EventMetricType<NoExtras> {
        return EventMetricType<NoExtras>(
            CommonMetricData(
                category = "urlbar",
                name = "abandonment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * JvmName keeps the Java getter as abandonment(). The lazy delegate caches the instance, so
     * every recording call goes to the same metric object.
     */
    @get:JvmName("abandonment")
    val abandonment: EventMetricType<NoExtras> by lazy { createAbandonmentMetric() }

    private fun createEngagementMetric(): EventMetricType<NoExtras> {
        return EventMetricType<NoExtras>(
            CommonMetricData(
                category = "urlbar",
                name = "engagement",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
     * Follows the same pattern as abandonment and differs only in the metric name "engagement".
     */
    @get:JvmName("engagement")
    val engagement: EventMetricType<NoExtras> by lazy { createEngagementMetric() }
}
