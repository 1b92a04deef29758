/*
 * Declares the settings category metrics: three Glean events sent in the events ping, none of
 * which take extras, and one counter sent in the metrics ping. Each is built lazily on its first
 * read and is exposed to Java under its own property name.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object Settings {
    @get:JvmName("autofill")
    val autofill: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "settings",
                name = "autofill",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
     * Like autofill, this is a NoExtras event, and its empty allowedExtraKeys list means no extra
     * keys are accepted with it.
     */
    @get:JvmName("firefoxLabs")
    val firefoxLabs: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "settings",
                name = "firefox_labs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("passwords")
    val passwords: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "settings",
                name = "passwords",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
     * Unlike the events above, a counter accumulates a count rather than recording separate
     * occurrences, and it goes to the metrics ping. With PING lifetime, the count starts over
     * after each metrics ping is sent.
     */
    @get:JvmName("signIntoSync")
    val signIntoSync: CounterMetricType by lazy {
        CounterMetricType(
            CommonMetricData(
                category = "settings",
                name = "sign_into_sync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }
}
