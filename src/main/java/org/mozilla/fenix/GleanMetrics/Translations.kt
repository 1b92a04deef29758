package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Event metrics of the "translations" category.
 */
object Translations {

    /**
     * High-level translation action taken.
     *
     * Generated extra keys:
     * * `item`: Translations action item name
     */
    val action by lazy {
        // Built on first access through lazy, so the metric object exists only once the event is
        // first recorded or read. "item" is the only extra key this event accepts.
        EventMetricType<ActionExtra>(
            CommonMetricData(
                category = "translations",
                name = "action",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),

            listOf("item")
        )
    }

    /**
     * Recorded when the translations engine is not supported.
     */
    val engineUnsupported by lazy {
        // The empty key list pairs with NoExtras, so this event carries no extra data.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "translations",
                name = "engine_unsupported",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),

            listOf()
        )
    }

    /**
     * Recorded when a translation fails.
     *
     * Generated extra keys:
     * * `error`: Name of the error that occurred
     */
    val translateFailed by lazy {
        // "error" must stay spelled exactly as TranslateFailedExtra.toExtraRecord writes it.
        EventMetricType<TranslateFailedExtra>(
            CommonMetricData(
                category = "translations",
                name = "translate_failed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),

            listOf("error")
        )
    }

    /**
     * Recorded when a translation is requested.
     *
     * Generated extra keys:
     * * `from_language`: Language the page is translated from
     * * `to_language`: Language the page is translated to
     */
    val translateRequested by lazy {
        // Both keys must stay spelled exactly as TranslateRequestedExtra.toExtraRecord writes
        // them.
        EventMetricType<TranslateRequestedExtra>(
            CommonMetricData(
                category = "translations",
                name = "translate_requested",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),

            listOf("from_language", "to_language")
        )
    }

    /**
     * Recorded when a translation has succeeded.
     */
    val translateSuccess by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "translations",
                name = "translate_success",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),

            listOf()
        )
    }

    /**
     * Extras of the `action` event.
     */
    data class ActionExtra(
        /** Translations action item name */
        val item: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            // A null item is left out of the map rather than stored with a null value, so
            // ActionExtra() yields an empty map.
            return mutableMapOf<String, String>()
                .also {
                    if (item != null) {
                        it["item"] = item
                    }
                }
        }
    }

    /**
     * Extras of the `translate_failed` event.
     */
    data class TranslateFailedExtra(
        /** Name of the error that occurred */
        val error: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            // A null error adds no "error" entry, as with ActionExtra.
            return mutableMapOf<String, String>()
                .also {
                    if (error != null) {
                        it["error"] = error
                    }
                }
        }
    }

    /**
     * Extras of the `translate_requested` event.
     */
    data class TranslateRequestedExtra(
        /** Language the page is translated from */
        val fromLanguage: String? = null,
        /** Language the page is translated to */
        val toLanguage: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>()
                .also {
                    // Each language is added only when set. For example, fromLanguage = "en" with
                    // toLanguage null gives {"from_language": "en"}.
                    if (fromLanguage != null) {
                        it["from_language"] = fromLanguage
                    }
                    if (toLanguage != null) {
                        it["to_language"] = toLanguage
                    }
                }
        }
    }
}
