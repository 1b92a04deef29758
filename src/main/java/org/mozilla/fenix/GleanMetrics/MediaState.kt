/*
 * Declares the telemetry events for media playback state changes: fullscreen, pause,
 * picture-in-picture, play and stop, all in the media_state category. Each property wraps a lazily
 * built EventMetricType with NoExtras, so nothing is built until the property is first read, and
 * that instance is reused afterwards. The settings are the same for all five: events ping, PING
 * lifetime, enabled, and an empty extra-key list. Some names overlap with MediaNotification
 * (pause, play), but the category keeps the recorded events apart.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType

object MediaState {
    /**
     * Name: fullscreen
     * Type: event
     */

    @get:JvmName("fullscreen")
    val fullscreen: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        // Kotlin's lazy is synchronized by default, so this constructor runs at most once even if
        // several threads read fullscreen first.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "fullscreen",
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
        // Differs from MediaNotification.pause only by category, so the two are recorded as
        // separate events.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_state",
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
     * Name: picture_in_picture
     * Type: event
     */

    @get:JvmName("pictureInPicture")
    val pictureInPicture: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        // The registered name uses underscores (picture_in_picture), while @get:JvmName gives Java
        // callers the camel-case getter pictureInPicture.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "picture_in_picture",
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
        // Same setup as pause; only the name differs.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_state",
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
     * Name: stop
     * Type: event
     */

    @get:JvmName("stop")
    val stop: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        // No extra keys are declared, so a stop event records no additional data.
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "stop",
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
