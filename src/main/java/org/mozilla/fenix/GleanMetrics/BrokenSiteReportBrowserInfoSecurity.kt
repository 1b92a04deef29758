/*
 * Declares the Glean metrics that list active security software in a broken-site report. There are
 * three string lists for anti-spyware, anti-virus and firewall identifiers. Each is lazily created
 * and sent only in the "broken-site-report" ping with ping lifetime, so it is cleared after each
 * submission.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.StringListMetricType

internal object BrokenSiteReportBrowserInfoSecurity {

    /**
     * Identifier strings of active anti-spyware applications.
     */
    @get:JvmName("antispyware")
    val antispyware by lazy {
        // A string-list metric stores several identifiers at once. Glean caps both list length and
        // item length, so overly long input is truncated and an error is recorded.
        StringListMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.security",
                name = "antispyware",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Identifier strings of active anti-virus applications.
     */
    @get:JvmName("antivirus")
    val antivirus by lazy {
        StringListMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.security",
                name = "antivirus",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Identifier strings of active firewalls.
     */
    @get:JvmName("firewall")
    val firewall by lazy {
        // Firewalls share the same category and ping as the other two lists, so all three appear
        // together in one report.
        StringListMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.security",
                name = "firewall",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
