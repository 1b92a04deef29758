/*
 * Declares two Glean events in the sent_from_firefox category, both sent in the events ping. One
 * carries whether a setting was switched on or off, and the other takes no extras at all.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object SentFromFirefox {
    @get:JvmName("settingsToggled")
    val settingsToggled: EventMetricType<SettingsToggledExtra> by lazy {
        EventMetricType<SettingsToggledExtra>(
            CommonMetricData(
                category = "sent_from_firefox",
                name = "settings_toggled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("enabled")
        )
    }
    data class SettingsToggledExtra(
        val enabled: Boolean? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // The Boolean is stored as its text form, so enabled = true is recorded as
            // {enabled=true}. A null value leaves the map empty, and the event then carries no
            // extra.
            enabled?.let { map["enabled"] = it.toString() }
            return map
        }
    }
    /**
     * Typed with NoExtras and given an empty allowedExtraKeys list, so this event is recorded
     * without any extra keys.
     */
    @get:JvmName("snackbarClicked")
    val snackbarClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sent_from_firefox",
                name = "snackbar_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }
}
