/*
 * Declares three event metrics in the start_on_home category: entering the home screen, and
 * opening the tabs tray by click or by long click. Each is created lazily on first access and
 * typed with NoExtras, with an empty allowedExtraKeys list, so recorded events carry no extra
 * data. All are sent in the events ping with ping lifetime, meaning buffered events are cleared
 * once that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Interactions with the home screen shown on start.
 */
object StartOnHome {

    /**
     * User has entered the home screen.
     */
    @get:JvmName("enterHomeScreen")
    val enterHomeScreen by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "start_on_home",
                name = "enter_home_screen",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf()
        )
    }

    /**
     * User opened the tabs tray via long click.
     */
    @get:JvmName("longClickTabsTray")
    val longClickTabsTray by lazy {
        // Only its name sets this apart from openTabsTray, and that name is what separates the two
        // ways of opening the tray in the recorded data.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "start_on_home",
                name = "long_click_tabs_tray",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf()
        )
    }

    /**
     * User opened the tabs tray via click.
     */
    @get:JvmName("openTabsTray")
    val openTabsTray by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "start_on_home",
                name = "open_tabs_tray",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf()
        )
    }
}
