/*
 * Declares the Glean telemetry metrics for the Terms of Use prompt, along with the extra records
 * its events carry. Every event metric here goes to the "events" ping with ping lifetime and
 * accepts only the "surface" and "tou_version" extra keys. The counters, the datetime and the
 * quantity go to the "metrics" ping with application lifetime. Each metric object is built lazily
 * on first access. Callers record an event by passing one of the nested extra classes, whose
 * toExtraRecord turns its set fields into the string map that is stored with the event.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.DatetimeMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.QuantityMetricType

/**
 * As a Kotlin object this has one instance per process, so every caller reaches the same metric
 * instances and the lazily built properties are its only state.
 */
object TermsOfUse {
    /**
     * The Terms of Use was accepted. Records the surface and Terms of Use version.
     */
    @get:JvmName("accepted")
    val accepted: EventMetricType<AcceptedExtra> by lazy {
        // The default lazy delegate is synchronized, so concurrent first reads still build one
        // instance. The second argument lists the extra keys this event accepts, and AcceptedExtra
        // must emit exactly these spellings, "tou_version" rather than the property name
        // touVersion.
        EventMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "accepted",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "surface",
                "tou_version"
            )
        )
    }
    /**
     * Record the date in milliseconds precision.
     */
    @get:JvmName("date")
    val date: DatetimeMetricType by lazy {
        // MILLISECOND sets the precision the datetime is kept at, so any finer part of a recorded
        // time is dropped. Application lifetime keeps the value until the app restarts rather than
        // clearing it when the ping is sent.
        DatetimeMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "date",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * The user dismissed the Terms of Use prompt. Records the surface
     * and Terms of Use version from which it was dismissed.
     */
    @get:JvmName("dismiss")
    val dismiss: EventMetricType<DismissExtra> by lazy {
        // This differs from the other event metrics only by its name, so changing a key here
        // without changing DismissExtra the same way leaves the class emitting a key this event
        // does not list.
        EventMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "dismiss",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "surface",
                "tou_version"
            )
        )
    }
    /**
     * A counter that the user did a dismiss action on the Terms of Use prompt.
     */
    @get:JvmName("dismissCount")
    val dismissCount: CounterMetricType by lazy {
        // Pairs with the dismiss event: the event keeps each occurrence with its surface and
        // version, while this counter keeps only how many there were.
        CounterMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "dismiss_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }
    /**
     * The Terms of Use prompt was shown. Records the surface and Terms of Use
     * version from which it was displayed.
     */
    @get:JvmName("impression")
    val impression: EventMetricType<ImpressionExtra> by lazy {
        // Recorded with ImpressionExtra, and its key list must stay in step with that class.
        EventMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "impression",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "surface",
                "tou_version"
            )
        )
    }
    /**
     * A counter that the user has been shown the Terms of Use prompt.
     */
    @get:JvmName("impressionCount")
    val impressionCount: CounterMetricType by lazy {
        // Tallies what the impression event logs one by one; recording one does not update the
        // other, so callers that want both must record both.
        CounterMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "impression_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }
    /**
     * The learn more link was pressed. Records the surface and Terms of Use
     * version from which it was displayed.
     */
    @get:JvmName("learnMoreClick")
    val learnMoreClick: EventMetricType<LearnMoreClickExtra> by lazy {
        // Recorded with LearnMoreClickExtra, whose keys must match this list.
        EventMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "learn_more_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "surface",
                "tou_version"
            )
        )
    }
    /**
     * Privacy notice link was clicked.
     * Records the surface and Terms of Use version from which it was displayed.
     */
    @get:JvmName("privacyNoticeClick")
    val privacyNoticeClick: EventMetricType<PrivacyNoticeClickExtra> by lazy {
        // Recorded with PrivacyNoticeClickExtra, whose keys must match this list.
        EventMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "privacy_notice_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "surface",
                "tou_version"
            )
        )
    }
    /**
     * Remind me later button was clicked. Records the surface and Terms of Use
     * version from which it was displayed.
     */
    @get:JvmName("remindMeLaterClick")
    val remindMeLaterClick: EventMetricType<RemindMeLaterClickExtra> by lazy {
        // Recorded with RemindMeLaterClickExtra; the matching tally is remindMeLaterCount, which
        // must be recorded separately.
        EventMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "remind_me_later_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "surface",
                "tou_version"
            )
        )
    }
    /**
     * A counter that the user has pressed the Remind me later button in the Terms of Use prompt.
     */
    @get:JvmName("remindMeLaterCount")
    val remindMeLaterCount: CounterMetricType by lazy {
        // Application lifetime keeps the running count until the app restarts, instead of
        // resetting it after each metrics ping.
        CounterMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "remind_me_later_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }
    /**
     * Terms of Use has been clicked. Records the surface and Terms of Use
     * version from which it was displayed.
     */
    @get:JvmName("termsOfUseClick")
    val termsOfUseClick: EventMetricType<TermsOfUseClickExtra> by lazy {
        // Recorded with TermsOfUseClickExtra, the last of the event metrics sharing the same extra
        // keys.
        EventMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "terms_of_use_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "surface",
                "tou_version"
            )
        )
    }
    /**
     * The shown Terms of Use version.
     */
    @get:JvmName("version")
    val version: QuantityMetricType by lazy {
        // A quantity holds one integer that each set replaces rather than adds to, so it reflects
        // the most recent version set, while events carry their own version in the tou_version
        // extra.
        QuantityMetricType(
            CommonMetricData(
                category = "terms_of_use",
                name = "version",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * Both fields default to null, so AcceptedExtra() is valid and yields an empty record.
     */
    data class AcceptedExtra(
        val surface: String? = null,
        val touVersion: Int? = null
    ) : EventExtras {
        /**
         * Builds a new map on each call and adds a key only when its field is non-null. For
         * example, AcceptedExtra(surface = "homepage", touVersion = 3) gives "surface" to
         * "homepage" and "tou_version" to "3", while AcceptedExtra(touVersion = 3) gives only the
         * "tou_version" entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surface?.let { map["surface"] = it }
            // The record holds only strings, so the version is written in base 10; a value of -2
            // would become "-2".
            touVersion?.let { map["tou_version"] = it.toString(10) }
            return map
        }
    }

    /**
     * Same fields and defaults as AcceptedExtra; which event receives the record is decided by the
     * metric it is passed to, not by the class's contents.
     */
    data class DismissExtra(
        val surface: String? = null,
        val touVersion: Int? = null
    ) : EventExtras {
        /**
         * Omits null fields the same way, so DismissExtra(surface = "menu") yields only the
         * "surface" entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surface?.let { map["surface"] = it }
            touVersion?.let { map["tou_version"] = it.toString(10) }
            return map
        }
    }

    /**
     * Carries the surface and version an impression was shown from.
     */
    data class ImpressionExtra(
        val surface: String? = null,
        val touVersion: Int? = null
    ) : EventExtras {
        /**
         * An ImpressionExtra with both fields null records the event with no extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surface?.let { map["surface"] = it }
            touVersion?.let { map["tou_version"] = it.toString(10) }
            return map
        }
    }

    /**
     * Carries the context of a learn more click.
     */
    data class LearnMoreClickExtra(
        val surface: String? = null,
        val touVersion: Int? = null
    ) : EventExtras {
        /**
         * Key names here must match the list given to learnMoreClick.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surface?.let { map["surface"] = it }
            touVersion?.let { map["tou_version"] = it.toString(10) }
            return map
        }
    }

    /**
     * Carries the context of a privacy notice click.
     */
    data class PrivacyNoticeClickExtra(
        val surface: String? = null,
        val touVersion: Int? = null
    ) : EventExtras {
        /**
         * Key names here must match the list given to privacyNoticeClick.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surface?.let { map["surface"] = it }
            touVersion?.let { map["tou_version"] = it.toString(10) }
            return map
        }
    }

    /**
     * Carries the context of a remind me later click.
     */
    data class RemindMeLaterClickExtra(
        val surface: String? = null,
        val touVersion: Int? = null
    ) : EventExtras {
        /**
         * Key names here must match the list given to remindMeLaterClick.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surface?.let { map["surface"] = it }
            touVersion?.let { map["tou_version"] = it.toString(10) }
            return map
        }
    }

    /**
     * Carries the context of a Terms of Use link click.
     */
    data class TermsOfUseClickExtra(
        val surface: String? = null,
        val touVersion: Int? = null
    ) : EventExtras {
        /**
         * Key names here must match the list given to termsOfUseClick, and null fields are skipped
         * as in the other extra classes.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surface?.let { map["surface"] = it }
            touVersion?.let { map["tou_version"] = it.toString(10) }
            return map
        }
    }
}
