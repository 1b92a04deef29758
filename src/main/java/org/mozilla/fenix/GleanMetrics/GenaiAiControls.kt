/*
 * Declares the Glean telemetry metrics in the genai.ai_controls category: five event metrics sent
 * in the "events" ping and one labeled boolean metric sent in the "metrics" ping. Every public
 * metric is built lazily, on its first access. To record an event, callers pass one of the nested
 * extra data classes. Its toExtraRecord turns each non-null field into a string entry, and its
 * keys match the allowed-key list given to the matching EventMetricType. featuresBlocked reuses
 * the eagerly built featuresBlockedLabel as the template for its per-label boolean submetrics.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.NoExtras

internal object GenaiAiControls {

    /**
     * Built eagerly and kept private, because it only serves as the submetric template for
     * featuresBlocked. Its category, name, ping and lifetime match that labeled metric.
     */
    private val featuresBlockedLabel = BooleanMetricType(
        CommonMetricData(
            category = "genai.ai_controls",
            name = "features_blocked",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
            false,
        ),
    )
    /**
     * The JvmName annotation makes the JVM getter globalPrefToggle rather than
     * getGlobalPrefToggle, so Java callers use the same name; each event getter below does the
     * same.
     */
    @get:JvmName("globalPrefToggle")
    val globalPrefToggle: EventMetricType<GlobalPrefToggleExtra> by lazy {
        // The allowed extra key "block" matches the one key that GlobalPrefToggleExtra can write.
        EventMetricType<GlobalPrefToggleExtra>(
            CommonMetricData(
                category = "genai.ai_controls",
                name = "global_pref_toggle",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true,
            ),
            listOf("block"),
        )
    }

    @get:JvmName("globalPrefConfirmationClick")
    val globalPrefConfirmationClick: EventMetricType<GlobalPrefConfirmationClickExtra> by lazy {
        EventMetricType<GlobalPrefConfirmationClickExtra>(
            CommonMetricData(
                category = "genai.ai_controls",
                name = "global_pref_confirmation_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true,
            ),
            listOf("element"),
        )
    }

    @get:JvmName("globalPrefConfirmationShown")
    val globalPrefConfirmationShown: EventMetricType<NoExtras> by lazy {
        // NoExtras and an empty key list mean this event is recorded with no extra entries.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "genai.ai_controls",
                name = "global_pref_confirmation_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true,
            ),
            listOf(),
        )
    }

    @get:JvmName("featurePrefChange")
    val featurePrefChange: EventMetricType<FeaturePrefChangeExtra> by lazy {
        // Both "feature" and "selection" are allowed, and FeaturePrefChangeExtra may supply either
        // one, both or neither.
        EventMetricType<FeaturePrefChangeExtra>(
            CommonMetricData(
                category = "genai.ai_controls",
                name = "feature_pref_change",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true,
            ),
            listOf("feature", "selection"),
        )
    }

    @get:JvmName("featureLinkClick")
    val featureLinkClick: EventMetricType<FeatureLinkClickExtra> by lazy {
        EventMetricType<FeatureLinkClickExtra>(
            CommonMetricData(
                category = "genai.ai_controls",
                name = "feature_link_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true,
            ),
            listOf("link"),
        )
    }

    /**
     * Each label yields its own BooleanMetricType, copied from featuresBlockedLabel. With
     * Lifetime.PING, stored values are cleared once the "metrics" ping is sent.
     */
    val featuresBlocked: LabeledMetricType<BooleanMetricType> by lazy {
        LabeledMetricType<BooleanMetricType>(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "genai.ai_controls",
                    name = "features_blocked",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false,
                ),
            ),
            featuresBlockedLabel,
            null,
        )
    }

    data class GlobalPrefToggleExtra(
        val block: Boolean? = null,
    ) : EventExtras {
        /**
         * A null block is left out of the map. GlobalPrefToggleExtra(block = true) gives {"block":
         * "true"}, and the default instance gives an empty map.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            block?.let { put("block", it.toString()) }
        }
    }

    data class GlobalPrefConfirmationClickExtra(
        val element: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // The element string is passed through unchanged; a null element adds no key.
            element?.let { put("element", it) }
        }
    }

    data class FeaturePrefChangeExtra(
        val feature: String? = null,
        val selection: String? = null,
    ) : EventExtras {
        /**
         * Each field is checked on its own. FeaturePrefChangeExtra(feature = "x") yields only
         * {"feature": "x"}, with no "selection" entry.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            feature?.let { put("feature", it) }
            selection?.let { put("selection", it) }
        }
    }

    data class FeatureLinkClickExtra(
        val link: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // A null link leaves the record empty, so the event is sent without a link extra.
            link?.let { put("link", it) }
        }
    }
}
