/*
 * Defines two Glean metrics in the browser_engine category that count full page capture attempts
 * and their outcomes. Both go in the "metrics" ping with PING lifetime, so their values are
 * cleared each time that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType

/**
 * General metrics for the browser engine that don't belong in other categories
 */
object BrowserEngine {

    /**
     * The number of tabs where full page capture had been attempted
     */
    @get:JvmName("fullPageCaptureAttempted")
    val fullPageCaptureAttempted: CounterMetricType by lazy {
        // Created on first read of the getter through the lazy delegate, not when the object
        // loads.
        CounterMetricType(
            CommonMetricData(
                category = "browser_engine",
                name = "full_page_capture_attempted",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
    /**
     * Built eagerly when the object initialises; it is the template counter the labeled metric
     * below uses for each label, so it shares that metric's category, name, ping and lifetime.
     */
    private val fullPageCaptureResultLabel = CounterMetricType(
        CommonMetricData(
            category = "browser_engine",
            name = "full_page_capture_result",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * The result of full page capture result per tab
     */
    val fullPageCaptureResult: LabeledMetricType<CounterMetricType> by lazy {
        // Only "failed" and "succeeded" are accepted labels; Glean records any other label under
        // its shared other-label bucket.
        LabeledMetricType<CounterMetricType>(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "browser_engine",
                    name = "full_page_capture_result",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            ),
            fullPageCaptureResultLabel,
            setOf("failed", "succeeded")
        )
    }
}
