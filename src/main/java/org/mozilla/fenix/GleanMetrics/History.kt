package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

/** Events related to the browsing history. */
object History {
    /** Extras for recentSearchesTapped: the tapped item's position. A null one is left out. */
    data class RecentSearchesTappedExtra(
        val position: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> =
            position?.let { mapOf("position" to it) } ?: emptyMap()
    }

    /** A recent searches group was tapped on the homepage. Generated from history.recent_searches_tapped. */
    @get:JvmName("recentSearchesTapped")
    val recentSearchesTapped: EventMetricType<RecentSearchesTappedExtra> by lazy { EventMetricType(
        CommonMetricData("history", "recent_searches_tapped", listOf("events"), Lifetime.PING, false, null, true),
        listOf("position")
    ) }
}
