/*
 * Declares two lazily built Glean events for app icon changes, one for a confirmed selection and
 * one for a failed attempt. Each event has its own extras class holding the new and old icon
 * names. Both events share one category, ping and key set, so the two extras classes have the same
 * shape. They are still separate types, so each event accepts only its own extras. Because null
 * icons are dropped, a record may carry one key, both keys or none.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

public object AppIconSelection {

    /**
     * Event to be recorded when a home screen app icon has been selected.
     */
    @get:JvmName("appIconSelectionConfirmed")
    public val appIconSelectionConfirmed: EventMetricType<AppIconSelectionConfirmedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "app_icon_selection",
                name = "app_icon_selection_confirmed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false ,
                dynamicLabel = null,
                true
            ),
            listOf("new_icon", "old_icon")
        )
    }

    public data class AppIconSelectionConfirmedExtra(
        val newIcon: String? = null,
        val oldIcon: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            // For example, newIcon "a" with oldIcon null yields a map holding only new_icon to
            // "a".
            newIcon?.let { map["new_icon"] = it }
            oldIcon?.let { map["old_icon"] = it }
            return map
        }
    }

    /**
     * Event to be recorded when an attempt to change an app icon results in an error.
     */
    @get:JvmName("errorSnackbarShown")
    public val errorSnackbarShown: EventMetricType<ErrorSnackbarShownExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "app_icon_selection",
                name = "error_snackbar_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false ,
                dynamicLabel = null,
                true
            ),
            listOf("new_icon", "old_icon")
        )
    }

    public data class ErrorSnackbarShownExtra(
        val newIcon: String? = null,
        val oldIcon: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            // Insertion order keeps new_icon ahead of old_icon whenever both are present.
            val map = LinkedHashMap<String, String>()
            newIcon?.let { map["new_icon"] = it }
            oldIcon?.let { map["old_icon"] = it }
            return map
        }
    }
}
