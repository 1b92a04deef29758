/*
 * Defines two event metrics in the tab category for media pause and play. Each is built lazily on
 * first access and exposed through an accessor of the same name. Both go to the events ping with
 * ping lifetime, are enabled, and take no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object Tab {
    /**
     * User paused media in this tab.
     */
    private val mediaPause: EventMetricType<NoExtras> by lazy {
        // The empty list declares no allowed extra keys, which matches the NoExtras type
        // parameter.
        EventMetricType(
            CommonMetricData(
                category = "tab",
                name = "media_pause",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * User started a media item in this tab.
     */
    private val mediaPlay: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tab",
                name = "media_play",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            )
            , listOf()
        )
    }

    /**
     * Each accessor returns its own lazy instance, so calling mediaPause() does not construct
     * mediaPlay.
     */
    fun mediaPause() = mediaPause

    fun mediaPlay() = mediaPlay
}
