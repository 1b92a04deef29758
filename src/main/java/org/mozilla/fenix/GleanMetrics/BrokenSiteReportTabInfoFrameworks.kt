package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType

/**
 * This category is for data collected from the current tab information used
 * to assist with troubleshooting.
 */
object BrokenSiteReportTabInfoFrameworks {

    /**
     * True if fastclick is used on pageload, false otherwise
     */
    @get:JvmName("fastclick")
    val fastclick: BooleanMetricType by lazy {
        // Created lazily on first read. With PING lifetime, a flag not set before the
        // broken-site-report ping is sent is left out of that ping rather than reported as false.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.tab_info.frameworks",
                name = "fastclick",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
    /**
     * True if marfeel is used on pageload, false otherwise
     */
    @get:JvmName("marfeel")
    val marfeel: BooleanMetricType by lazy {
        // The dotted frameworks suffix in the category groups this flag with the other framework
        // flags.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.tab_info.frameworks",
                name = "marfeel",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
    /**
     * True if mobify is used on pageload, false otherwise
     */
    @get:JvmName("mobify")
    val mobify: BooleanMetricType by lazy {
        // Shares ping and lifetime with fastclick and marfeel, so all three are cleared together
        // after each submission.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.tab_info.frameworks",
                name = "mobify",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
