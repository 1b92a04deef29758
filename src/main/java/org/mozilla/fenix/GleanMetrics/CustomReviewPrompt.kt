/*
 * Declares the telemetry definitions for the custom review prompt as one object whose properties
 * each describe a Glean metric, built lazily on first access. The click, dismissal and display
 * properties are event metrics sent in the "events" ping with ping lifetime. Only the
 * Nimbus-recorded event accepts an extra, supplied through NimbusEventRecordedExtra, whose
 * toExtraRecord turns the optional result into the key-value map the event carries. Attempts to
 * record that Nimbus event are counted by a labeled counter in the "metrics" ping, built over a
 * private counter template and a fixed label set.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Metrics for the custom review prompt.
 */
public object CustomReviewPrompt {
    /**
     * User clicked leave feedback
     *
     * Generated from `custom_review_prompt.leave_feedback_clicked`.
     */
    @get:JvmName("leaveFeedbackClicked")
    public val leaveFeedbackClicked: EventMetricType<NoExtras> by lazy {
        // The empty list passed last gives this event no allowed extra keys, which matches its
        // NoExtras type: the event is recorded with no extras at all.
        EventMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "leave_feedback_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    /**
     * user clicked negative feedback
     *
     * Generated from `custom_review_prompt.negative_feedback_clicked`.
     */
    @get:JvmName("negativeFeedbackClicked")
    public val negativeFeedbackClicked: EventMetricType<NoExtras> by lazy {
        // Built the same way as the leave-feedback event and differs only in name. Because of `by
        // lazy`, the definition is created once, on the first read of the property, and that same
        // instance is returned on every later read.
        EventMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "negative_feedback_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    /**
     * Event recorded to Nimbus
     *
     * Generated from `custom_review_prompt.nimbus_event_recorded`.
     */
    @get:JvmName("nimbusEventRecorded")
    public val nimbusEventRecorded: EventMetricType<NimbusEventRecordedExtra> by lazy {
        // The allowed extra key "result" must match the key written by
        // NimbusEventRecordedExtra.toExtraRecord. If either string is changed without the other,
        // the extra no longer lines up with what this event declares.
        EventMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "nimbus_event_recorded",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf("result")
        )
    }

    /**
     * Number of attempts to record the event to Nimbus, labeled by outcome.
     *
     * Generated from `custom_review_prompt.record_nimbus_event_attempts`.
     */
    private val recordNimbusEventAttemptsLabel = CounterMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "record_nimbus_event_attempts",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    /**
     * Its category, name, ping and lifetime repeat those of recordNimbusEventAttemptsLabel, so the
     * per-label counters and the labeled wrapper describe the same metric. Keep both definitions
     * in step when editing either.
     */
    public val recordNimbusEventAttempts: LabeledMetricType<CounterMetricType> by lazy {
        // Combines the shared metric data, the counter template used for each label, and the
        // static labels "cancelled", "error" and "success". The caller picks a counter by one of
        // these labels and adds to it.
        LabeledMetricType(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "custom_review_prompt",
                    name = "record_nimbus_event_attempts",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            ),
            recordNimbusEventAttemptsLabel,
            setOf("cancelled", "error", "success")
        )
    }
    /**
     * user clicked positive feedback
     *
     * Generated from `custom_review_prompt.positive_feedback_clicked`.
     */
    @get:JvmName("positiveFeedbackClicked")
    public val positiveFeedbackClicked: EventMetricType<NoExtras> by lazy {
        // Another no-extras event in the "events" ping. Only its name tells it apart from the
        // other click events.
        EventMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "positive_feedback_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    /**
     * user dismissed the prompt
     *
     * Generated from `custom_review_prompt.prompt_dismissed`.
     */
    @get:JvmName("promptDismissed")
    public val promptDismissed: EventMetricType<NoExtras> by lazy {
        // Records a dismissal of the prompt. It uses the same ping, the same lifetime and the same
        // empty extra-key list as the other events.
        EventMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "prompt_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    /**
     * user was shown the review prompt
     *
     * Generated from `custom_review_prompt.prompt_displayed`.
     */
    @get:JvmName("promptDisplayed")
    public val promptDisplayed: EventMetricType<NoExtras> by lazy {
        // Records that the prompt was shown. It is defined exactly like the dismissal event apart
        // from its name.
        EventMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "prompt_displayed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    /**
     * user clicked rate
     *
     * Generated from `custom_review_prompt.rate_on_play_store_clicked`.
     */
    @get:JvmName("rateOnPlayStoreClicked")
    public val rateOnPlayStoreClicked: EventMetricType<NoExtras> by lazy {
        // Records a tap on the rate action. As with every event here, the definition is built only
        // on first access.
        EventMetricType(
            CommonMetricData(
                category = "custom_review_prompt",
                name = "rate_on_play_store_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }

    /**
     * Extra keys for the `custom_review_prompt.nimbus_event_recorded` event.
     *
     */
    public data class NimbusEventRecordedExtra(
        /**
         * Result of the event recorded to Nimbus
         *
         */
        public val result: String? = null
    ) : EventExtras {
        /**
         * Builds the extras map for the event from the optional result. For example,
         * NimbusEventRecordedExtra(result = "ok") gives {"result" to "ok"}, while the default
         * NimbusEventRecordedExtra() gives an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // A null result is skipped, so the "result" key is left out entirely rather than
            // stored with a placeholder value.
            result?.let { map["result"] = it }
            // A new map is built on each call and returned as a read-only Map.
            return map
        }
    }
}
