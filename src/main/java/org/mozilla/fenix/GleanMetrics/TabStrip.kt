package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/** Holds metrics related to the tab strip. */
object TabStrip {
    /** User closed a tab in the tab strip. Generated from tab_strip.close_tab. */
    @get:JvmName("closeTab")
    val closeTab: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("tab_strip", "close_tab", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }

    /** Whether the tab strip has been enabled. Generated from tab_strip.enabled. */
    @get:JvmName("enabled")
    val enabled: BooleanMetricType by lazy { BooleanMetricType(
        CommonMetricData("tab_strip", "enabled", listOf("metrics"), Lifetime.APPLICATION, false, null, false),
    ) }

    /** User clicked the new tab button. Generated from tab_strip.new_tab_tapped. */
    @get:JvmName("newTabTapped")
    val newTabTapped: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("tab_strip", "new_tab_tapped", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }

    /** User tapped a tab from the tab strip. Generated from tab_strip.select_tab. */
    @get:JvmName("selectTab")
    val selectTab: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("tab_strip", "select_tab", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }
}
