/*
 * Declares Glean event metrics for email mask use: autofill, a failed get-or-create API call,
 * learn-more and manage taps, the prompt being shown or clicked, and setting changes. Each metric
 * is an EventMetricType in the "email_mask" category that is sent in the "events" ping with ping
 * lifetime. Two events carry extras. Their data classes turn nullable fields into string pairs in
 * toExtraRecord, using the same key names listed on the metric.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Holds each event as a property whose value is built on first read and then reused.
 */
object EmailMask {
    /**
     *     Email mask was used to autofill an email address.
     */
    @get:JvmName("autofillSuccess")
    val autofillSuccess: EventMetricType<AutofillSuccessExtra> by lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads still build one
        // instance; the trailing list gives the only extra key this event accepts.
        EventMetricType<AutofillSuccessExtra>(
            CommonMetricData(
            category = "email_mask",
            name = "autofill_success",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            "is_new_email_mask"
            )
        )
    }
    /**
     * extra keys for [autofillSuccess] event
     */
    data class AutofillSuccessExtra(
        /**
         * True if the autofilled email mask was newly created.
         */
        val isNewEmailMask: Boolean? = null
    ): EventExtras {

        /**
         * Adds only the fields that are set, so a default AutofillSuccessExtra() yields an empty
         * map, while AutofillSuccessExtra(isNewEmailMask = true) yields is_new_email_mask mapped
         * to "true".
         */
        override fun toExtraRecord(): Map<String, String> {
            val extra = mutableMapOf<String, String>()
            // Boolean toString gives "true" or "false", since extras are stored as strings.
            isNewEmailMask?.let { extra["is_new_email_mask"] = isNewEmailMask.toString() }
            return extra
        }
    }


    /**
     *     Get or Create email mask API failed.
     */
    @get:JvmName("getOrCreateFailed")
    val getOrCreateFailed: EventMetricType<NoExtras> by lazy {
        // NoExtras and an empty key list mean this event is recorded with no extra values.
        EventMetricType<NoExtras>(
            CommonMetricData(
            category = "email_mask",
            name = "get_or_create_failed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            )
        )
    }

    /**
     *     Email mask learn more tapped.
     */
    @get:JvmName("learnMoreTapped")
    val learnMoreTapped: EventMetricType<NoExtras> by lazy {
        // Same setup as getOrCreateFailed; only the metric name "learn_more_tapped" sets this
        // event apart.
        EventMetricType<NoExtras>(
            CommonMetricData(
            category = "email_mask",
            name = "learn_more_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            )
        )
    }

    /**
     *     Manage email mask link tapped.
     */
    @get:JvmName("manageTapped")
    val manageTapped: EventMetricType<NoExtras> by lazy {
        // Uses the same no-extras setup, told apart by the name "manage_tapped".
        EventMetricType<NoExtras>(
            CommonMetricData(
            category = "email_mask",
            name = "manage_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            )
        )
    }

    /**
     *     Email mask prompt was clicked.
     */
    @get:JvmName("promptClicked")
    val promptClicked: EventMetricType<NoExtras> by lazy {
        // The click counterpart of promptShown, with no extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
            category = "email_mask",
            name = "prompt_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            )
        )
    }

    /**
     *     Email mask prompt was shown.
     */
    @get:JvmName("promptShown")
    val promptShown: EventMetricType<NoExtras> by lazy {
        // Uses the same no-extras setup, named "prompt_shown".
        EventMetricType<NoExtras>(
            CommonMetricData(
            category = "email_mask",
            name = "prompt_shown",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            )
        )
    }

    /**
     *     Settings related to Email Mask have changed.
     */
    @get:JvmName("settingChanged")
    val settingChanged: EventMetricType<SettingChangedExtra> by lazy {
        // Declares two extra keys, "enabled" and "setting", matching the fields of
        // SettingChangedExtra.
        EventMetricType<SettingChangedExtra>(
            CommonMetricData(
            category = "email_mask",
            name = "setting_changed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            true
            )
            ,
            listOf(
            "enabled", "setting"
            )
        )
    }
    /**
     * extra keys for [settingChanged] event
     */
    data class SettingChangedExtra(
        /**
         * Whether the changed email mask setting is enabled.
         */
        val enabled: Boolean? = null,
        /**
         * Name of the changed email mask setting.
         */
        val setting: String? = null
    ): EventExtras {

        /**
         * Each field is added on its own, so either one may be missing. For example,
         * SettingChangedExtra(enabled = false) yields only enabled mapped to "false".
         */
        override fun toExtraRecord(): Map<String, String> {
            val extra = mutableMapOf<String, String>()
            enabled?.let { extra["enabled"] = enabled.toString() }
            // setting is already a String and is stored unchanged; only null is skipped, so an
            // empty string is still added.
            setting?.let { extra["setting"] = setting }
            return extra
        }
    }


}
