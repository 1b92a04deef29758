/*
 * Declares the tracking_protection telemetry metrics as lazily built Glean metric objects, plus
 * three extras classes that turn an event's optional string field into the key-value map Glean
 * attaches to a recorded event. A caller reads a property, which builds its metric on first
 * access, and then records through it. Event metrics that take extras receive one of the nested
 * data classes, whose toExtraRecord keys must be among those listed when the metric was built.
 * Most metrics go to the events ping; four notification events also go to the
 * privacy-report-notification ping, the worker run counter goes only there, and the other three
 * non-event metrics go to the metrics ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.DatetimeMetricType
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras
import mozilla.telemetry.glean.`private`.StringMetricType

/**
 * Being an object, this holds one process-wide set of metrics, so every read of a property returns
 * the same metric instance and all callers record into the same state.
 */
object TrackingProtection {
    
    /**
     * JvmName keeps the Java getter named etpSettingChanged rather than getEtpSettingChanged;
     * every property below repeats this so Java callers use the bare metric names.
     */
    @get:JvmName("etpSettingChanged")
    val etpSettingChanged by lazy {
        // The type argument ties record calls to EtpSettingChangedExtra, and the list names
        // etp_setting as the only extra key this event accepts, matching the key written by
        // EtpSettingChangedExtra.toExtraRecord. PING lifetime clears the stored events once the
        // ping carrying them is sent. The trailing unnamed argument is true for every event metric
        // in this object and false for every other metric type.
        EventMetricType<EtpSettingChangedExtra>(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_setting_changed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf("etp_setting")
        )
    }
    
    @get:JvmName("etpSettings")
    val etpSettings by lazy {
        // NoExtras together with an empty key list means this event is recorded without extra
        // data; every other NoExtras event below has the same shape.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("etpShield")
    val etpShield by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_shield",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("etpTrackerList")
    val etpTrackerList by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_tracker_list",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("exceptionAdded")
    val exceptionAdded by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "exception_added",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("panelSettings")
    val panelSettings by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "panel_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("privacyReportFingerprintsTapped")
    val privacyReportFingerprintsTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_fingerprints_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("privacyReportNotificationAvailability")
    val privacyReportNotificationAvailability by lazy {
        // APPLICATION lifetime keeps this string only for the current app run, so it is reported
        // only if it was set since the app last started; a later set replaces the earlier value.
        StringMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_availability",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }
    
    @get:JvmName("privacyReportNotificationDismissed")
    val privacyReportNotificationDismissed by lazy {
        // Listing two pings records each occurrence into both the events ping and the
        // privacy-report-notification ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_dismissed",
                sendInPings = listOf("events", "privacy-report-notification"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("privacyReportNotificationNotSent")
    val privacyReportNotificationNotSent by lazy {
        // Recorded with PrivacyReportNotificationNotSentExtra; the only accepted extra key is
        // reason, the key that class writes.
        EventMetricType<PrivacyReportNotificationNotSentExtra>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_not_sent",
                sendInPings = listOf("events", "privacy-report-notification"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf("reason")
        )
    }
    
    @get:JvmName("privacyReportNotificationScheduledAt")
    val privacyReportNotificationScheduledAt by lazy {
        // DAY resolution keeps only the date part, so two schedulings on the same day store the
        // same value; USER lifetime keeps it across pings and app restarts until user data is
        // cleared.
        DatetimeMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_scheduled_at",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false,
                dynamicLabel = null,
                false
            ),
            TimeUnit.DAY
        )
    }
    
    @get:JvmName("privacyReportNotificationSent")
    val privacyReportNotificationSent by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_sent",
                sendInPings = listOf("events", "privacy-report-notification"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("privacyReportNotificationWorkerRan")
    val privacyReportNotificationWorkerRan by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_worker_ran",
                sendInPings = listOf("events", "privacy-report-notification"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("privacyReportNotificationWorkerRunCount")
    val privacyReportNotificationWorkerRunCount by lazy {
        // USER lifetime means sending the ping does not reset this counter, so it accumulates
        // across pings and app runs; it is sent only in the privacy-report-notification ping.
        CounterMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_worker_run_count",
                sendInPings = listOf("privacy-report-notification"),
                lifetime = Lifetime.USER,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }
    
    @get:JvmName("privacyReportNotificationWorkerScheduled")
    val privacyReportNotificationWorkerScheduled by lazy {
        // Holds the last value set, and with USER lifetime that value survives app restarts and is
        // reported in every metrics ping until it is set again.
        BooleanMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_notification_worker_scheduled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false,
                dynamicLabel = null,
                false
            )
        )
    }
    
    @get:JvmName("privacyReportSocialTapped")
    val privacyReportSocialTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_social_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("privacyReportTapped")
    val privacyReportTapped by lazy {
        // Recorded with PrivacyReportTappedExtra, whose only key, source, is the single entry in
        // the allowed key list.
        EventMetricType<PrivacyReportTappedExtra>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf("source")
        )
    }
    
    @get:JvmName("privacyReportTrackingContentTapped")
    val privacyReportTrackingContentTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_tracking_content_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("privacyReportTrackingCookiesTapped")
    val privacyReportTrackingCookiesTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "privacy_report_tracking_cookies_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("tcpCfrExplicitDismissal")
    val tcpCfrExplicitDismissal by lazy {
        // This and tcpCfrImplicitDismissal are both plain events with no extras, so the two cases
        // are told apart only by which property a caller records through.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "tcp_cfr_explicit_dismissal",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true
            ),
            listOf()
        )
    }
    
    @get:JvmName("tcpCfrImplicitDismissal")
    val tcpCfrImplicitDismissal by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tracking_protection",
                name = "tcp_cfr_implicit_dismissal",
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
     * The field defaults to null, so EtpSettingChangedExtra() is valid and produces an empty
     * extras map.
     */
    data class EtpSettingChangedExtra(
        val etpSetting: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            // A new map is built on every call, so a caller changing the returned map does not
            // affect this object or later calls.
            val map = mutableMapOf<String, String>()
            // Only null is skipped: EtpSettingChangedExtra("a") yields a map with etp_setting set
            // to "a", while EtpSettingChangedExtra() yields an empty map, sending the event with
            // no extras.
            this.etpSetting?.let { map["etp_setting"] = it }
            return map
        }
    }
    /**
     * Same shape as EtpSettingChangedExtra, for privacyReportNotificationNotSent; the key written
     * here must stay equal to the one listed in that metric's definition.
     */
    data class PrivacyReportNotificationNotSentExtra(
        val reason: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // A null reason leaves the key out entirely rather than writing an empty value, so the
            // event arrives with no reason.
            this.reason?.let { map["reason"] = it }
            return map
        }
    }
    /**
     * Extras for privacyReportTapped; its single optional field maps to the source key.
     */
    data class PrivacyReportTappedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // For example, PrivacyReportTappedExtra(source = "b") gives a one-entry map with
            // source set to "b", and a null source gives an empty map.
            this.source?.let { map["source"] = it }
            return map
        }
    }
}
