/*
 * Declares the Glean metrics that describe how an install was attributed. Several string metrics
 * and a millisecond timing distribution all report in the "adjust-attribution" ping with ping
 * lifetime, while one event metric reports in the general "events" ping instead. Each metric
 * object is built through lazy on first access, so callers just reference a property and record
 * into it. Conversion events pass their optional number through the nested extras class, which
 * turns it into the string map the event metric reports.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.TimingDistributionMetricType

/**
 * Attribution data reported by Adjust, sent in the "adjust-attribution" ping.
 */
object AdjustAttribution {

    /**
     * The ad group of the attribution.
     */
    val adgroup: StringMetricType by lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads still share one
        // instance. Ping lifetime means the stored value is cleared once the attribution ping is
        // sent, so it has to be set again to appear in a later one.
        StringMetricType(
            CommonMetricData(
                category = "adjust_attribution",
                name = "adgroup",
                sendInPings = listOf("adjust-attribution"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * The time taken for attribution tracking by Adjust.
     */
    val adjustAttributionTime: TimingDistributionMetricType by lazy {
        // Unlike its neighbours, this metric takes a second constructor argument, the time unit,
        // which fixes the unit its recorded durations are expressed in.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "adjust_attribution",
                name = "adjust_attribution_time",
                sendInPings = listOf("adjust-attribution"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * The campaign of the attribution.
     */
    val campaign: StringMetricType by lazy {
        // Same configuration as adgroup. Only the name differs, and the name is the key the value
        // is reported under, so renaming it changes the reported data.
        StringMetricType(
            CommonMetricData(
                category = "adjust_attribution",
                name = "campaign",
                sendInPings = listOf("adjust-attribution"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * List of Adjust conversion events
     */
    val conversionEvent: EventMetricType<ConversionEventExtra> by lazy {
        // This metric goes to the "events" ping rather than the attribution ping. Its last
        // CommonMetricData flag is true, as for every event metric here, while the string and
        // timing metrics pass false. The list after the metric data names the allowed extra keys,
        // and "event_number" must stay identical to the key that
        // ConversionEventExtra.toExtraRecord writes.
        EventMetricType<ConversionEventExtra>(
            CommonMetricData(
                category = "adjust_attribution",
                name = "conversion_event",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "event_number"
            )
        )
    }

    /**
     * The creative of the attribution.
     */
    val creative: StringMetricType by lazy {
        // Configured exactly like the other attribution strings; only the reported name differs.
        StringMetricType(
            CommonMetricData(
                category = "adjust_attribution",
                name = "creative",
                sendInPings = listOf("adjust-attribution"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * The network of the attribution.
     */
    val network: StringMetricType by lazy {
        // Also a ping-lifetime string in the attribution ping, so it too is cleared after each
        // send.
        StringMetricType(
            CommonMetricData(
                category = "adjust_attribution",
                name = "network",
                sendInPings = listOf("adjust-attribution"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * These are the typed extras for conversionEvent. When eventNumber is null, which is the
     * default, the event is recorded with no extra at all.
     */
    data class ConversionEventExtra(
        /**
         * Event number
         */
        val eventNumber: Int? = null
    ) : EventExtras {
        /**
         * Builds a fresh map on each call and adds only non-null fields, turned into strings. With
         * eventNumber = 3 it yields {"event_number" to "3"}, and with null it yields an empty map.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            eventNumber?.let { this["event_number"] = it.toString() }
        }
    }
}
