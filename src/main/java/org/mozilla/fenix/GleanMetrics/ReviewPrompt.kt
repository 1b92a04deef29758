/*
 * Defines the review prompt attempt event and the extras recorded with it. A PromptAttemptExtra
 * instance is turned into a string map by toExtraRecord when the event is recorded. The keys that
 * method can emit must stay identical to the allowed-key list given to the event metric, because
 * both places spell the key names separately.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

/**
 * Review Prompt Event metrics.
 */
object ReviewPrompt {
    /**
     * Extras for the prompt attempt event; only values that are set are recorded.
     */
    data class PromptAttemptExtra(
        val localDatetime: String? = null,
        val numberOfAppLaunches: Int? = null,
        val promptWasDisplayed: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()

            localDatetime?.let { map["local_datetime"] = it }
            // The count is stored as its decimal text, so 12 launches becomes the value "12".
            numberOfAppLaunches?.let { map["number_of_app_launches"] = it.toString() }
            promptWasDisplayed?.let { map["prompt_was_displayed"] = it }

            // With every field null the map is empty and the event carries no extras.
            return map
        }
    }

    /**
     * Metrics:
     *  * Extras:
     *  * local date/time
     *  * number of app launches
     *  * whether the prompt was displayed
     */
    @get:JvmName("promptAttempt")
    val promptAttempt: EventMetricType<PromptAttemptExtra> by lazy {
        EventMetricType<PromptAttemptExtra>(
                CommonMetricData(
                        "review_prompt",
                        "prompt_attempt",
                        listOf("events"),
                        Lifetime.PING,
                        false,
                        null,
                        true
                ),
                listOf("local_datetime", "number_of_app_launches", "prompt_was_displayed")
        )
    }
}
