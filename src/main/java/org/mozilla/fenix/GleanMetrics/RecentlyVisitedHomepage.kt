package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/** Events of the homepage's recently visited section. */
object RecentlyVisitedHomepage {
    /** A history highlight was opened. Generated from recently_visited_homepage.history_highlight_opened. */
    @get:JvmName("historyHighlightOpened")
    val historyHighlightOpened: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("recently_visited_homepage", "history_highlight_opened", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }

    /** A search group was opened. Generated from recently_visited_homepage.search_group_opened. */
    @get:JvmName("searchGroupOpened")
    val searchGroupOpened: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("recently_visited_homepage", "search_group_opened", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }
}
