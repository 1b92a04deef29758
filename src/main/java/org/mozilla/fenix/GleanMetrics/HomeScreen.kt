/*
 * Declares the home screen's Glean metrics: one event sent in the events ping and two counters
 * sent in the metrics ping. Each metric object is built lazily on first access and then reused.
 * All three share the home_screen category and ping lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object HomeScreen {

    /**
     * #### Description
     *
     * Recorded when the homescreen is displayed
     */
    @get:JvmName("homeScreenDisplayed")
    val homeScreenDisplayed: EventMetricType<NoExtras> by lazy {
        // The empty list pairs with the NoExtras type parameter, so each recorded event carries no
        // extra key-value data.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "home_screen",
                name = "home_screen_displayed",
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
     * #### Description
     *
     * Counts the number of times the HomeScreen is displayed
     */
    @get:JvmName("homeScreenViewCount")
    val homeScreenViewCount: CounterMetricType by lazy {
        // With ping lifetime, the count builds up between metrics pings and restarts after each
        // one is sent. For example, three displays before a ping report 3, and the next ping
        // counts from zero.
        CounterMetricType(
            CommonMetricData(
                category = "home_screen",
                name = "home_screen_view_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * #### Description
     *
     * Counts the number of times that the standard Home-Page is displayed
     */
    @get:JvmName("standardHomepageViewCount")
    val standardHomepageViewCount: CounterMetricType by lazy {
        // This counter is independent of homeScreenViewCount, and each must be incremented on its
        // own.
        CounterMetricType(
            CommonMetricData(
                category = "home_screen",
                name = "standard_homepage_view_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }
}
