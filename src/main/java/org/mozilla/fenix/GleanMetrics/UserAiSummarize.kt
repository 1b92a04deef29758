/*
 * Declares three boolean Glean metrics for the summarize feature's settings, each built lazily on
 * first access and sent in the "metrics" ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType

/**
 * All three use APPLICATION lifetime, so their values are dropped when the process restarts and
 * must be recorded again on each launch before the metrics ping is sent.
 */
object UserAiSummarize {
    /**
     * Boolean when the summarize gesture has been enabled.
     */
    @get:JvmName("gestureEnabled")
    val gestureEnabled: BooleanMetricType by lazy {
        // A recorded false is still a reported state, distinct from the metric never being set,
        // which leaves it out of the ping.
        BooleanMetricType(
            common = CommonMetricData(
                category = "user_ai_summarize",
                name = "gesture_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * Boolean when summarization has been consented.
     */
    @get:JvmName("summarizationConsented")
    val summarizationConsented: BooleanMetricType by lazy {
        // Consent and enablement are separate metrics, so a ping can show consent given while the
        // feature is switched off.
        BooleanMetricType(
            common = CommonMetricData(
                category = "user_ai_summarize",
                name = "summarization_consented",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * Boolean when summarization has been enabled.
     */
    @get:JvmName("summarizationEnabled")
    val summarizationEnabled: BooleanMetricType by lazy {
        BooleanMetricType(
            common = CommonMetricData(
                category = "user_ai_summarize",
                name = "summarization_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }
}
