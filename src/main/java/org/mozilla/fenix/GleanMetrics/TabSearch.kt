package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/** Holds metrics related to tab search. */
object TabSearch {
    /** Records an event when the navigate back icon is clicked. Generated from tab_search.navigate_back_icon_clicked. */
    @get:JvmName("navigateBackIconClicked")
    val navigateBackIconClicked: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("tab_search", "navigate_back_icon_clicked", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }

    /** Records an event when a tab search result is clicked. Generated from tab_search.result_clicked. */
    @get:JvmName("resultClicked")
    val resultClicked: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("tab_search", "result_clicked", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }

    /** Records an event when the tab search icon is clicked. Generated from tab_search.tab_search_icon_clicked. */
    @get:JvmName("tabSearchIconClicked")
    val tabSearchIconClicked: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("tab_search", "tab_search_icon_clicked", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }
}
