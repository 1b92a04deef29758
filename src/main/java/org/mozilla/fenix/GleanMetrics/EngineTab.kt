package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

object EngineTab {
    /**
     *     A tab was reloaded for the given reason
     */
    @get:JvmName("reloaded")
    val reloaded: EventMetricType<ReloadedExtra> by lazy {
        // Created lazily on first access. These two keys are the only extras this event carries
        // and must match ReloadedExtra.toExtraRecord.
        EventMetricType<ReloadedExtra>(
            CommonMetricData(
            category = "engine_tab",
            name = "reloaded",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            "duration_since_last_visible_seconds", "reason"
            )
        )
    }
    /**
     * extra keys for [reloaded] event
     */
    data class ReloadedExtra(
        /**
         * Amount of time since the page was visible in seconds.
         */
        val durationSinceLastVisibleSeconds: Int? = null,
        /**
         * The reason the page was reloaded
         */
        val reason: String? = null
    ): EventExtras {

        override fun toExtraRecord(): Map<String, String> {
            val extra = mutableMapOf<String, String>()
            // Int.toString writes plain decimal text, so 90 seconds becomes "90"; the unit is
            // carried only by the key name.
            durationSinceLastVisibleSeconds?.let { extra["duration_since_last_visible_seconds"] = durationSinceLastVisibleSeconds.toString() }
            reason?.let { extra["reason"] = reason }
            return extra
        }
    }


    /**
     *     A tab was killed.
     */
    @get:JvmName("tabKilled")
    val tabKilled: EventMetricType<TabKilledExtra> by lazy {
        // Three boolean extras; each key here pairs with one field of TabKilledExtra.
        EventMetricType<TabKilledExtra>(
            CommonMetricData(
            category = "engine_tab",
            name = "tab_killed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            "app_foreground", "foreground_tab", "had_form_data"
            )
        )
    }
    /**
     * extra keys for [tabKilled] event
     */
    data class TabKilledExtra(
        /**
         * If the app was in the foreground when the tab was killed
         */
        val appForeground: Boolean? = null,
        /**
         * If the tab was the foreground tab when the tab was killed
         */
        val foregroundTab: Boolean? = null,
        /**
         * If form data was entered during the life of this tab
         */
        val hadFormData: Boolean? = null
    ): EventExtras {

        /**
         * Null fields are skipped, so TabKilledExtra(appForeground = true) yields only
         * {"app_foreground": "true"}; false values are kept.
         */
        override fun toExtraRecord(): Map<String, String> {
            val extra = mutableMapOf<String, String>()
            appForeground?.let { extra["app_foreground"] = appForeground.toString() }
            foregroundTab?.let { extra["foreground_tab"] = foregroundTab.toString() }
            hadFormData?.let { extra["had_form_data"] = hadFormData.toString() }
            return extra
        }
    }


}
