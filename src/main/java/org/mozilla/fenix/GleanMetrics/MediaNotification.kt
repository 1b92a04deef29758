/*
 * Declares the telemetry events for the media notification's next, pause, play and previous
 * controls, all in the media_notification category. Each property is a lazily created
 * EventMetricType with NoExtras, so it is built on first read and the same instance is returned
 * after that. All four go to the events ping with PING lifetime, are enabled, and declare no extra
 * keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType

object MediaNotification {
    /**
     * Name: next
     * Type: event
     */

    @get:JvmName("next")
    val next: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        // Built once on first access; Kotlin's default lazy is synchronized, so concurrent first
        // reads still get a single instance.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_notification",
                name = "next",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf<String>(
            )
        )
    }

    /**
     * Name: pause
     * Type: event
     */

    @get:JvmName("pause")
    val pause: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        // Same setup as next; only the name differs, so category plus name is what tells these
        // events apart.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_notification",
                name = "pause",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf<String>(
            )
        )
    }

    /**
     * Name: play
     * Type: event
     */

    @get:JvmName("play")
    val play: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        // The empty key list means no extra keys are declared, which matches the NoExtras type
        // parameter.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_notification",
                name = "play",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf<String>(
            )
        )
    }

    /**
     * Name: previous
     * Type: event
     */

    @get:JvmName("previous")
    val previous: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        // PING lifetime means recorded values are cleared once the events ping is sent.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_notification",
                name = "previous",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf<String>(
            )
        )
    }
}
