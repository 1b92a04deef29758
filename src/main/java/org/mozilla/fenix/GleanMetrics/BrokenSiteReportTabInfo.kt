package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.StringListMetricType
import mozilla.telemetry.glean.`private`.TextMetricType

/**
 * This category is for data collected from the current tab information used
 * to assist with troubleshooting.
 */
object BrokenSiteReportTabInfo {

    /**
     * Languages set in browser's user agent
     */
    @get:JvmName("languages")
    val languages: StringListMetricType by lazy {
        // Built on first access. With PING lifetime the list is cleared once the
        // broken-site-report ping is sent, so it must be set again before each report.
        StringListMetricType(
            CommonMetricData(
                category = "broken_site_report.tab_info",
                name = "languages",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
    /**
     * The UA string of the browser
     */
    @get:JvmName("useragentString")
    val useragentString: TextMetricType by lazy {
        // Category and ping must stay identical to those of languages so both values land in the
        // same report.
        TextMetricType(
            CommonMetricData(
                category = "broken_site_report.tab_info",
                name = "useragent_string",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
