package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType

/**
 * A set of counters representing the number of user interactions with the
 * Search AddOn tool.
 */
object BrowserSearch {
    /**
     * Template counter for each ad_clicks label. Its category, name and pings must stay in step
     * with the CommonMetricData repeated in adClicks below.
     */
    private val adClicksLabel = CounterMetricType(
        CommonMetricData(
            category = "browser.search",
            name = "ad_clicks",
            sendInPings = listOf("baseline", "metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * An ‘in-content’ Glean counter-labeled event for search AD clicks of the
     * like the ones you would view on Google Search result page (the rectangle
     * boxes labeled as ‘Ad’)
     */
    val adClicks: LabeledMetricType<CounterMetricType> by lazy {
        // A null label set means labels are chosen at record time. Each count goes into both
        // baseline and metrics pings and is cleared from a ping's store when that ping is sent.
        LabeledMetricType<CounterMetricType>(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "browser.search",
                    name = "ad_clicks",
                    sendInPings = listOf("baseline", "metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            ),
            adClicksLabel,
            null
        )
    }
    /**
     * Built eagerly when BrowserSearch is first loaded, even if inContent is never read.
     */
    private val inContentLabel = CounterMetricType(
        CommonMetricData(
            category = "browser.search",
            name = "in_content",
            sendInPings = listOf("baseline", "metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * The Glean labeled event for AMO serps, the label value corresponds to the
     * search tool used (example google, bing, yahoo…)
     */
    val inContent: LabeledMetricType<CounterMetricType> by lazy {
        // Labels are free-form, for example one per search tool such as google or bing, and each
        // new label gets its own counter.
        LabeledMetricType<CounterMetricType>(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "browser.search",
                    name = "in_content",
                    sendInPings = listOf("baseline", "metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            ),
            inContentLabel,
            null
        )
    }
    /**
     * Same template pattern as adClicksLabel. The name with_ads must match the one in withAds.
     */
    private val withAdsLabel = CounterMetricType(
        CommonMetricData(
            category = "browser.search",
            name = "with_ads",
            sendInPings = listOf("baseline", "metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * An ‘in-content’ Glean labeled event AD impressions of the like the ones
     * you would view on Google Search (the rectangle boxes labeled as ‘Ad’)
     */
    val withAds: LabeledMetricType<CounterMetricType> by lazy {
        // Sent in baseline and metrics pings alike, so one recorded impression shows up in both.
        LabeledMetricType<CounterMetricType>(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "browser.search",
                    name = "with_ads",
                    sendInPings = listOf("baseline", "metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            ),
            withAdsLabel,
            null
        )
    }
}
