/*
 * Declares the Glean telemetry metrics of the "customize_home" category. Each metric is built
 * lazily, on first access, from a CommonMetricData naming its category, metric name, target pings
 * and lifetime. Seven boolean metrics and one string metric hold settings state with application
 * lifetime, while preferenceToggled is an event. Its extras go through PreferenceToggledExtra,
 * which turns only the fields that are set into string pairs.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.StringMetricType

public object CustomizeHome {

    /**
     * The JvmName annotation gives Java callers a getter named like the property, here
     * bookmarks(), rather than getBookmarks().
     */
    @get:JvmName("bookmarks")
    public val bookmarks: BooleanMetricType by lazy {
            // Application lifetime keeps the value set for the rest of the app run, so it is
            // reported in each "metrics" ping sent after it is set.
            BooleanMetricType(CommonMetricData(
            "customize_home",
            "bookmarks",
            listOf("metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    @get:JvmName("contile")
    public val contile: BooleanMetricType by lazy {
            // This is the only metric here that also goes to the "topsites-impression" ping,
            // besides "metrics".
            BooleanMetricType(CommonMetricData(
            "customize_home",
            "contile",
            listOf("metrics", "topsites-impression"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    @get:JvmName("jumpBackIn")
    public val jumpBackIn: BooleanMetricType by lazy {
            BooleanMetricType(CommonMetricData(
            "customize_home",
            "jump_back_in",
            listOf("metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    @get:JvmName("mostVisitedSites")
    public val mostVisitedSites: BooleanMetricType by lazy {
            BooleanMetricType(CommonMetricData(
            "customize_home",
            "most_visited_sites",
            listOf("metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    @get:JvmName("openingScreen")
    public val openingScreen: StringMetricType by lazy {
            // Unlike its boolean neighbours, this metric holds a string value, under the same
            // category, ping and lifetime.
            StringMetricType(CommonMetricData(
            "customize_home",
            "opening_screen",
            listOf("metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    @get:JvmName("pocket")
    public val pocket: BooleanMetricType by lazy {
            BooleanMetricType(CommonMetricData(
            "customize_home",
            "pocket",
            listOf("metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    @get:JvmName("preferenceToggled")
    public val preferenceToggled: EventMetricType<PreferenceToggledExtra> by lazy {
            // Ping lifetime clears recorded events once the "events" ping carrying them is sent.
            // The listed extra keys are the same strings that toExtraRecord writes.
            EventMetricType<PreferenceToggledExtra>(
            CommonMetricData(
                "customize_home",
                "preference_toggled",
                listOf("events"),
                Lifetime.PING,
                false,
                null,
                true
            ),
            listOf("enabled", "preference_key")
        )
    }

    @get:JvmName("recentlyVisited")
    public val recentlyVisited: BooleanMetricType by lazy {
            BooleanMetricType(CommonMetricData(
            "customize_home",
            "recently_visited",
            listOf("metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    @get:JvmName("sponsoredPocket")
    public val sponsoredPocket: BooleanMetricType by lazy {
            BooleanMetricType(CommonMetricData(
            "customize_home",
            "sponsored_pocket",
            listOf("metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        ))
    }

    /**
     * Both fields default to null, so a caller can set either one alone.
     */
    public data class PreferenceToggledExtra(
        public val enabled: Boolean? = null,
        public val preferenceKey: String? = null
    ) : EventExtras {
        // Only extras that were set are recorded.
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Boolean.toString gives "true" or "false". For example,
            // PreferenceToggledExtra(enabled = true) yields {"enabled": "true"}, with no
            // preference_key entry.
            this.enabled?.let { map.put("enabled", it.toString()) }
            this.preferenceKey?.let { map.put("preference_key", it) }
            // With both fields null the returned map is empty, so the event is recorded with no
            // extras.
            return map
        }
    }
}
