package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/** Events related to tabs. */
object Tabs {
    /** The tabs setting screen was opened. Generated from tabs.setting_opened. */
    @get:JvmName("settingOpened")
    val settingOpened: EventMetricType<NoExtras> by lazy { EventMetricType(
        CommonMetricData("tabs", "setting_opened", listOf("events"), Lifetime.PING, false, null, true),
        listOf()
    ) }
}
