/*
 * Defines the Glean event recorded when a process exits, plus a typed extras class that turns its
 * optional fields into the string map the event carries. A ProcessExitedExtra is passed along when
 * processExited is recorded, and only its non-null fields reach that map.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

public object AppExitInfo {

    @get:JvmName("processExited")
    public val processExited: EventMetricType<ProcessExitedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "app_exit_info",
                name = "process_exited",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false ,
                dynamicLabel = null,
                true
            ),
            listOf("date", "importance", "process_type", "pss", "reason", "rss")
        )
    }

    public data class ProcessExitedExtra(
        val date: String? = null,
        val importance: String? = null,
        val processType: String? = null,
        val pss: Int? = null,
        val reason: String? = null,
        val rss: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            // LinkedHashMap keeps insertion order, so keys come out in the fixed order of the
            // steps below.
            val map = LinkedHashMap<String, String>()
            date?.let { map["date"] = it }
            importance?.let { map["importance"] = it }
            processType?.let { map["process_type"] = it }
            // pss and rss are converted with toString, so 2048 becomes "2048". A null field is
            // skipped, so an all-null extra gives an empty map.
            pss?.let { map["pss"] = it.toString() }
            reason?.let { map["reason"] = it }
            rss?.let { map["rss"] = it.toString() }
            return map
        }
    }
}
