/*
 * Defines the home menu's settings-item-clicked event, sent in the events ping; the metric object
 * is created on the first call to settingsItemClicked() and reused after that.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object HomeMenu {

    private val settingsItemClickedDelegate = lazy {
        // NoExtras together with the empty key list means this event carries no extra fields.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "home_menu",
                name = "settings_item_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }
    fun settingsItemClicked(): EventMetricType<NoExtras> = settingsItemClickedDelegate.value
}
