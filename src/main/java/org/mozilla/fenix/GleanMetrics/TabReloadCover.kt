package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

/** Holds metrics related to the tab reload cover. */
object TabReloadCover {
    /** Extra keys recorded with the exited event. */
    data class ExitedExtra(
        /** Reason why the cover was hidden. */
        val hideReason: String? = null,

        /** Amount of time in milliseconds the tab reload cover is visible. */
        val visibleDurationMs: Int? = null,

    ) : EventExtras {
        /** Converts the set extras to a map of extra keys to string values. */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // A null extra is left out of the map rather than recorded as empty. Each key written
            // here must be one of the names listed for the exited event below.
            hideReason?.let { put("hide_reason", it) }
            // Base-10 text, so a duration of 1500 is sent as "1500"; a negative value keeps its
            // minus sign.
            visibleDurationMs?.let { put("visible_duration_ms", it.toString(10)) }
        }
    }

    /** Identifies that the tab reload cover has exited. Generated from tab_reload_cover.exited. */
    @get:JvmName("exited")
    val exited: EventMetricType<ExitedExtra> by lazy { EventMetricType(
        CommonMetricData("tab_reload_cover", "exited", listOf("events"), Lifetime.PING, false, null, true),
        listOf("hide_reason", "visible_duration_ms")
    ) }

    /** Measures how often a tab reload cover is shown. Generated from tab_reload_cover.shown. */
    @get:JvmName("shown")
    val shown: CounterMetricType by lazy { CounterMetricType(
        CommonMetricData("tab_reload_cover", "shown", listOf("metrics"), Lifetime.PING, false, null, false),
    ) }
}
