package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.QuantityMetricType

/**
 * Holds the address telemetry metrics. The suppression keeps detekt's line-length rule from
 * flagging the long declarations. Each metric is built lazily, so it is created on first access;
 * Kotlin's default lazy is synchronized, so every thread shares one instance. The JvmName on each
 * getter lets Java callers use the property name as the getter name instead of a get-prefixed one.
 * Each metric is identified by its category and name together, as in the "Generated from" keys, so
 * renaming either one reports under a different metric. The counters and the quantity go in the
 * "metrics" ping, and the events go in the "events" ping. With PING lifetime, each value covers
 * only the period up to the next send of its ping. The trailing positional argument is false for
 * the counters and quantity and true for every event.
 */
@Suppress("MaxLineLength")
object Addresses {
    /**
     * Number of addresses that are (permanently) deleted.
     *  Generated from `addresses.deleted`.
     */
    @get:JvmName("deleted")
    val deleted: CounterMetricType by lazy { CounterMetricType(CommonMetricData(
        category = "addresses",
        name = "deleted",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
    )) }

    /**
     * Number of addresses that are saved (new or modified).
     *  Generated from `addresses.saved`.
     */
    @get:JvmName("saved")
    val saved: CounterMetricType by lazy { CounterMetricType(CommonMetricData(
        category = "addresses",
        name = "saved",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
    )) }

    /**
     * Number of saved addresses for the user.
     *  Generated from `addresses.saved_all`.
     */
    @get:JvmName("savedAll")
    val savedAll: QuantityMetricType by lazy { QuantityMetricType(CommonMetricData(
        category = "addresses",
        name = "saved_all",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
    )) }

    /**
     * Number of addresses that are updated, including when addresses are
     * used.
     *  Generated from `addresses.updated`.
     */
    @get:JvmName("updated")
    val updated: CounterMetricType by lazy { CounterMetricType(CommonMetricData(
        category = "addresses",
        name = "updated",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
    )) }

    /**
     * A user action event, indicating that an autofill popup was presented
     *  (autofill conditions were met).
     *  Generated from `addresses.autofill_prompt_shown`.
     */
    @get:JvmName("autofillPromptShown")
    val autofillPromptShown: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "autofill_prompt_shown",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that an autofill popup was
     *  dismissed (autofill conditions were met).
     *  Generated from `addresses.autofill_prompt_dismissed`.
     */
    @get:JvmName("autofillPromptDismissed")
    val autofillPromptDismissed: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "autofill_prompt_dismissed",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that an autofill popup was
     *  expanded (autofill conditions were met).
     *  Generated from `addresses.autofill_prompt_expanded`.
     */
    @get:JvmName("autofillPromptExpanded")
    val autofillPromptExpanded: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "autofill_prompt_expanded",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that an address was selected from
     *  a popup to fill a form.
     *  Generated from `addresses.autofilled`.
     */
    @get:JvmName("autofilled")
    val autofilled: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "autofilled",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that an autofill prompt has
     *  detected valid fillable fields.
     *  Generated from `addresses.form_detected`.
     */
    @get:JvmName("formDetected")
    val formDetected: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "form_detected",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that an add address button has
     *  been tapped.
     *  Generated from `addresses.management_add_tapped`.
     */
    @get:JvmName("managementAddTapped")
    val managementAddTapped: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "management_add_tapped",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that an address was tapped in
     *  address management.
     *  Generated from `addresses.management_address_tapped`.
     */
    @get:JvmName("managementAddressTapped")
    val managementAddressTapped: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "management_address_tapped",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that the create save address
     *  prompt has been selected.
     *  Generated from `addresses.save_prompt_create`.
     */
    @get:JvmName("savePromptCreate")
    val savePromptCreate: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "save_prompt_create",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that the save address prompt has
     *  been dismissed.
     *  Generated from `addresses.save_prompt_dismissed`.
     */
    @get:JvmName("savePromptDismissed")
    val savePromptDismissed: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "save_prompt_dismissed",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that a save address prompt has
     *  been presented.
     *  Generated from `addresses.save_prompt_shown`.
     */
    @get:JvmName("savePromptShown")
    val savePromptShown: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "save_prompt_shown",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }

    /**
     * A user action event, indicating that the update save address
     *  prompt has been selected.
     *  Generated from `addresses.save_prompt_update`.
     */
    @get:JvmName("savePromptUpdate")
    val savePromptUpdate: EventMetricType<NoExtras> by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
        category = "addresses",
        name = "save_prompt_update",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        true
    ),
        listOf()
    ) }
}
