/*
 * Defines one lazily built event metric in the synced_tabs category. It is sent in the events ping
 * with ping lifetime, takes no extras, and is exposed through syncedTabsSuggestionClicked().
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object SyncedTabs {
    /**
     * User clicked a synced tabs suggestion
     */
    private val syncedTabsSuggestionClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "synced_tabs",
                name = "synced_tabs_suggestion_clicked",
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
     * Returns the lazy instance, which is built on the first call only.
     */
    fun syncedTabsSuggestionClicked() = syncedTabsSuggestionClicked
}
