/*
 * Declares the credit_cards telemetry metrics as Glean metric objects held in one singleton. Each
 * property builds its metric on first read and returns the same instance afterwards, so callers
 * can record through any of them in any order without setup. The eleven event metrics go to the
 * "events" ping, while the two counters and the one quantity go to the "metrics" ping. Every
 * metric has ping lifetime, so a recorded value lasts only until the ping that carries it is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.QuantityMetricType

object CreditCards {
    /**
     * The JvmName on the getter lets Java callers call autofillPromptDismissed() instead of
     * getAutofillPromptDismissed(). Every property here repeats this pattern, so a new metric
     * should keep it.
     */
    @get:JvmName("autofillPromptDismissed")
    val autofillPromptDismissed: EventMetricType<NoExtras> by lazy {
        // NoExtras as the type argument and an empty allowedExtraKeys list mean this event is
        // recorded with no extra key and value data. Adding extras would require changing both the
        // type argument and the list.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "autofill_prompt_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * The category and name strings together form the identifier that is reported,
     * credit_cards.autofill_prompt_expanded. Renaming the Kotlin property leaves the reported
     * metric unchanged, but editing the name string changes it.
     */
    @get:JvmName("autofillPromptExpanded")
    val autofillPromptExpanded: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "autofill_prompt_expanded",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * With disabled = false, calls to this metric record data. Setting it to true would make calls
     * through this property do nothing.
     */
    @get:JvmName("autofillPromptShown")
    val autofillPromptShown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "autofill_prompt_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("autofilled")
    val autofilled: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "autofilled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * A counter in the metrics ping with ping lifetime reports only the increments made since the
     * previous metrics ping. For example, three adds before a ping send 3, and the next ping
     * starts again from zero.
     */
    @get:JvmName("deleted")
    val deleted: CounterMetricType by lazy {
        CounterMetricType(
            CommonMetricData(
                category = "credit_cards",
                name = "deleted",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * Kotlin's default lazy is synchronized, so two threads that read this property for the first
     * time at once still get a single shared instance.
     */
    @get:JvmName("formDetected")
    val formDetected: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "form_detected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("managementAddTapped")
    val managementAddTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "management_add_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("managementCardTapped")
    val managementCardTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "management_card_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Unlike saved and deleted, which are counters, this is an event. Each occurrence is therefore
     * sent on its own in the events ping rather than being added into a total.
     */
    @get:JvmName("modified")
    val modified: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "modified",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("savePromptCreate")
    val savePromptCreate: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "save_prompt_create",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * The events ping is separate from the metrics ping, so events such as this one arrive apart
     * from the saved and deleted counts and are not sent together with them.
     */
    @get:JvmName("savePromptShown")
    val savePromptShown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "save_prompt_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * The two names save_prompt_create and save_prompt_update are reported as distinct events.
     * Merging or renaming either one would change which event existing recordings belong to.
     */
    @get:JvmName("savePromptUpdate")
    val savePromptUpdate: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                name = "save_prompt_update",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Like deleted, this count holds only the saves since the last metrics ping was sent.
     */
    @get:JvmName("saved")
    val saved: CounterMetricType by lazy {
        CounterMetricType(
            CommonMetricData(
                category = "credit_cards",
                name = "saved",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * A quantity holds one value that is set, not added up. If it is set to 4 and then to 5 before
     * the metrics ping, the ping sends 5. Its ping lifetime clears the value once that ping is
     * sent.
     */
    @get:JvmName("savedAll")
    val savedAll: QuantityMetricType by lazy {
        QuantityMetricType(
            CommonMetricData(
                category = "credit_cards",
                name = "saved_all",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }
}
