/*
 * Declares the Glean event of the "desktop_mode" category, which is built lazily on first access
 * and sent in the "events" ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

public object DesktopMode {

    @get:JvmName("settingsAlwaysRequestDesktopSite")
    public val settingsAlwaysRequestDesktopSite: EventMetricType<NoExtras> by lazy {
            // NoExtras and the empty key list mean this event carries no extra data. Ping lifetime
            // drops the events once the ping is sent.
            EventMetricType<NoExtras>(
            CommonMetricData(
                "desktop_mode",
                "settings_always_request_desktop_site",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            emptyList()
        )
    }
}
