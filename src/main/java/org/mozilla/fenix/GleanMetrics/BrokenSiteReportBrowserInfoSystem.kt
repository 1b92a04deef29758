/*
 * Declares device metrics for the broken-site-report ping under the
 * broken_site_report.browser_info.system category, each lazily built and shared through a
 * same-named accessor, and cleared after the ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.QuantityMetricType

@Suppress("UNUSED_PARAMETER")
object BrokenSiteReportBrowserInfoSystem {
    /**
     * The flag is left out of the ping until it is recorded for a report.
     */
    private val `_isTablet`: BooleanMetricType by lazy {
        BooleanMetricType(
            CommonMetricData(
                "broken_site_report.browser_info.system",
                "is_tablet",
                listOf("broken-site-report"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }
    /**
     * Whether the device is a tablet
     */
    fun `isTablet`(): BooleanMetricType = `_isTablet`

    /**
     * A quantity metric, so the value must be a non-negative whole number; the shown code fixes no
     * unit.
     */
    private val `memory`: QuantityMetricType by lazy {
        QuantityMetricType(
            CommonMetricData(
                "broken_site_report.browser_info.system",
                "memory",
                listOf("broken-site-report"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }
    /**
     * The memory of the system
     */
    fun `memory`(): QuantityMetricType = `memory`


}
