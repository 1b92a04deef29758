/*
 * Declares the telemetry metrics for thumbnail capture: two labeled counters that tally capture
 * attempts by trigger and capture outcomes, and two millisecond timing distributions for capture
 * and disk-write time. Each public property reads through a Lazy delegate, so its metric object is
 * built on first access and reused afterwards. All four metrics share the browser_thumbnails
 * category, the metrics ping and ping lifetime. Each labeled counter gets a separately built
 * counter as the template for its per-label children.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.TimingDistributionMetricType

@Suppress("ClassName", "EnumEntryName", "LongMethod", "LargeClass")
object BrowserThumbnails {
    /**
     * Built eagerly, unlike the delegates. It is used only as the per-label template passed into
     * the labeled counter below, so its category and name repeat that counter's.
     */
    private val captureAttemptedLabel = CounterMetricType(
        CommonMetricData(
            category = "browser_thumbnails",
            name = "capture_attempted",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
            , null, false
        )
    )
    /**
     * The labeled counter is created on first read, which keeps object initialization cheap. The
     * five labels in the set are the triggers that callers are expected to record under.
     */
    private val captureAttemptedDelegate: Lazy<LabeledMetricType<CounterMetricType>> = lazy {
        LabeledMetricType(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "browser_thumbnails",
                    name = "capture_attempted", 
                    sendInPings = listOf("metrics"), 
                    lifetime = Lifetime.PING, 
                    disabled = false
                    )
            ),
            captureAttemptedLabel,
            setOf("external_request", "load_completed", "swipe_to_switch_tabs", "tab_backgrounded", "tab_counter_click")
        )
    }
    /**
     * No JvmName here, so Java callers reach this through getCaptureAttempted().
     */
    val captureAttempted: LabeledMetricType<CounterMetricType> by captureAttemptedDelegate
    
    private val captureDurationDelegate: Lazy<TimingDistributionMetricType> = lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "browser_thumbnails",
                name = "capture_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, false
                ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Renames the Java getter to captureDuration() instead of getCaptureDuration(). Samples are
     * kept in milliseconds.
     */
    @get:JvmName("captureDuration")
    val captureDuration: TimingDistributionMetricType by captureDurationDelegate
    
    private val captureResultLabel = CounterMetricType(
        CommonMetricData(
            category = "browser_thumbnails",
            name = "capture_result",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
            , null, false
        )
    )
    /**
     * Outcome counter with three labels: succeeded, plus the two failure causes low_memory and
     * null_bitmap.
     */
    private val captureResultDelegate: Lazy<LabeledMetricType<CounterMetricType>> = lazy {
        LabeledMetricType(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "browser_thumbnails",
                    name = "capture_result", 
                    sendInPings = listOf("metrics"), 
                    lifetime = Lifetime.PING, 
                    disabled = false
                    )
            ),
            captureResultLabel,
            setOf("low_memory", "null_bitmap", "succeeded")
        )
    }
    val captureResult: LabeledMetricType<CounterMetricType> by captureResultDelegate
    
    private val diskWriteDurationDelegate: Lazy<TimingDistributionMetricType> = lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "browser_thumbnails",
                name = "disk_write_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, false
                ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Same millisecond timing shape as captureDuration, but kept separate so disk-write time is
     * sampled apart from capture time.
     */
    @get:JvmName("diskWriteDuration")
    val diskWriteDuration: TimingDistributionMetricType by diskWriteDurationDelegate
    
}
