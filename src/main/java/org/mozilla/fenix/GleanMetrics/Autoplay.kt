/*
 * Declares two Glean event metrics in category autoplay. Both are built lazily on first access and
 * sent in the events ping with ping lifetime. settingChanged takes one optional extra,
 * autoplay_setting, which SettingChangedExtra produces. visitedSetting carries no extras, so it is
 * typed with NoExtras and declares an empty extra key list.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Autoplay settings changes
 */
object Autoplay {
    /**
     * Autoplay setting changed
     */
    @get:JvmName("settingChanged")
    val settingChanged: EventMetricType<SettingChangedExtra> by lazy {
        // The key "autoplay_setting" here must match the snake_case key written by toExtraRecord,
        // not the camelCase property name autoplaySetting.
        EventMetricType(
            CommonMetricData(
                category = "autoplay",
                name = "setting_changed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                yamlDefinedInSendInPingsInGlean = true
            ),
            listOf("autoplay_setting")
        )
    }
    data class SettingChangedExtra(
        /**
         * The autoplay setting that was chosen.
         */
        val autoplaySetting: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // A null setting is skipped, so SettingChangedExtra() records no extras; autoplaySetting
        // "x" gives {autoplay_setting=x}.
        this.autoplaySetting?.let { map.put("autoplay_setting", it) }
        return map
        }
    }
    /**
     * Autoplay setting viewed.
     */
    @get:JvmName("visitedSetting")
    val visitedSetting: EventMetricType<NoExtras> by lazy {
        // The empty key list pairs with NoExtras, so no extra can be attached to this event.
        EventMetricType(
            CommonMetricData(
                category = "autoplay",
                name = "visited_setting",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                yamlDefinedInSendInPingsInGlean = true
            ),
            listOf()
        )
    }
}
