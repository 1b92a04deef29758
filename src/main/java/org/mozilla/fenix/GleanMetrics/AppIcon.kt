package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * App Icon category for recording events emitted on AppIcon interaction.
 */
object AppIcon {

    /**
     * "New" private tab was tapped from the app icon.
     */
    val newPrivateTabTapped: EventMetricType<NoExtras> by lazy {
        // Sent in the events ping with no extras. PING lifetime drops it once that ping is
        // submitted, and the lazy delegate defers construction to first use.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "app_icon",
                name = "new_private_tab_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }
}
