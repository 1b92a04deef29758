/*
 * Defines two Glean event metrics in category app_theme, one for each theme choice. Each is built
 * lazily on first access and sent in the events ping with ping lifetime. Each accepts one optional
 * extra, source. A caller records an event by passing the matching extra class, whose
 * toExtraRecord turns source into the string map the event carries. The two metrics differ only in
 * name and extra class.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

/**
 * App theme metrics
 */
object AppTheme {
    /**
     * Dark theme selected
     */
    @get:JvmName("darkThemeSelected")
    val darkThemeSelected: EventMetricType<DarkThemeSelectedExtra> by lazy {
        // The allowed extra key list holds only "source", which matches the one key
        // DarkThemeSelectedExtra.toExtraRecord can emit.
        EventMetricType(
            CommonMetricData(
                category = "app_theme",
                name = "dark_theme_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                yamlDefinedInSendInPingsInGlean = true
            ),
            listOf("source")
        )
    }
    data class DarkThemeSelectedExtra(
        /**
         * Where the theme change came from.
         */
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // A null source adds no entry, so DarkThemeSelectedExtra() yields an empty map, while
        // source "x" yields {source=x}.
        this.source?.let { map.put("source", it) }
        return map
        }
    }
    /**
     * OLED theme selected
     */
    @get:JvmName("oledThemeSelected")
    val oledThemeSelected: EventMetricType<OledThemeSelectedExtra> by lazy {
        // The extra key "source" must stay the same as the key written by
        // OledThemeSelectedExtra.toExtraRecord.
        EventMetricType(
            CommonMetricData(
                category = "app_theme",
                name = "oled_theme_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                yamlDefinedInSendInPingsInGlean = true
            ),
            listOf("source")
        )
    }
    data class OledThemeSelectedExtra(
        /**
         * Where the theme change came from.
         */
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // As with the dark theme extra, a null source leaves the record empty instead of storing a
        // null value.
        this.source?.let { map.put("source", it) }
        return map
        }
    }
}
