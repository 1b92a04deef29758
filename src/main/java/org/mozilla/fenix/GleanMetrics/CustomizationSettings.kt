package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Metrics related to the settings screen to customize the browser.
 */
public object CustomizationSettings {
    /**
     * User taps app icon selection from settings menu
     *
     * Generated from `customization_settings.app_icon_selection_tapped`.
     */
    @get:JvmName("appIconSelectionTapped")
    public val appIconSelectionTapped: EventMetricType<NoExtras> by lazy {
        // Built lazily on first access. The empty key list matches NoExtras.
        EventMetricType(
            CommonMetricData(
                category = "customization_settings",
                name = "app_icon_selection_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    /**
     * Metric to track if the Dynamic Toolbar setting option was enabled or disabled on the
     * settings screen
     *
     * Generated from `customization_settings.dynamic_toolbar`.
     */
    @get:JvmName("dynamicToolbar")
    public val dynamicToolbar: BooleanMetricType by lazy {
        // Application lifetime keeps the value across "metrics" pings until the app process ends,
        // unlike the ping-lifetime metrics, which clear once their ping is sent.
        BooleanMetricType(
            CommonMetricData(
                category = "customization_settings",
                name = "dynamic_toolbar",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }
    /**
     * Metric to track what customizable item is selected from the list of toolbar/menu items
     *
     * Generated from `customization_settings.toolbar_shortcut_selection`.
     */
    @get:JvmName("toolbarShortcutSelection")
    public val toolbarShortcutSelection: EventMetricType<ToolbarShortcutSelectionExtra> by lazy {
        // The allowed extra keys "item" and "toolbar_type" must match the keys written in
        // ToolbarShortcutSelectionExtra.toExtraRecord.
        EventMetricType(
            CommonMetricData(
                category = "customization_settings",
                name = "toolbar_shortcut_selection",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf("item", "toolbar_type")
        )
    }

    /**
     * Extra keys for the `customization_settings.toolbar_shortcut_selection` event.
     *
     */
    public data class ToolbarShortcutSelectionExtra(
        /**
         * The shortcut that the user selected
         *
         */
        public val item: String? = null,
        /**
         * Shortcut selected from toolbar/menu
         *
         */
        public val toolbarType: String? = null
    ) : EventExtras {
        /**
         * toolbarType is written under the key "toolbar_type". Null fields are omitted, so
         * ToolbarShortcutSelectionExtra(item = "x") gives {"item" to "x"} with no toolbar_type
         * entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            item?.let { map["item"] = it }
            toolbarType?.let { map["toolbar_type"] = it }
            return map
        }
    }
}
