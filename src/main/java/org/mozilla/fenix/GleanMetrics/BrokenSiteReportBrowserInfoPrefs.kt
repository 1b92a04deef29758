/*
 * Declares the Glean metrics that record browser preference and privacy settings in a broken-site
 * report. Most are booleans, and cookie behavior is a quantity. Every metric is built lazily on
 * first access, is enabled, and is sent only in the "broken-site-report" ping with ping lifetime.
 * A value set before submission is included once, then reset. A metric never set before the ping
 * is sent is simply absent from that report rather than reported as false or zero.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.QuantityMetricType

/**
 * A single object holds one shared instance of each metric, so every caller records into the same
 * storage for the next report.
 */
internal object BrokenSiteReportBrowserInfoPrefs {

    /**
     * Cookie behavior
     */
    @get:JvmName("cookieBehavior")
    val cookieBehavior by lazy {
        // Cookie behavior is kept as a quantity, so it must be a non-negative integer. Glean
        // records an error instead of a value when given a negative number.
        QuantityMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "cookie_behavior",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * `layers.acceleration.force-enabled` preference.
     */
    @get:JvmName("forcedAcceleratedLayers")
    val forcedAcceleratedLayers by lazy {
        // Setting a boolean twice before submission keeps only the last value, so a report
        // reflects the preference as last read.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "forced_accelerated_layers",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * `privacy.globalprivacycontrol.enabled` preference.
     */
    @get:JvmName("globalPrivacyControlEnabled")
    val globalPrivacyControlEnabled by lazy {
        // Category and name together form the metric's identifier in the ping; two metrics here
        // must never share a name.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "global_privacy_control_enabled",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Whether Installtriggers are enabled.
     */
    @get:JvmName("installtriggerEnabled")
    val installtriggerEnabled by lazy {
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "installtrigger_enabled",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Whether Opaque Response Blocking is enabled.
     */
    @get:JvmName("opaqueResponseBlocking")
    val opaqueResponseBlocking by lazy {
        // disabled = false means recording is not turned off at this level. Whether data leaves
        // the device still depends on Glean's overall upload setting.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "opaque_response_blocking",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * `privacy.resistFingerprinting` preference.
     */
    @get:JvmName("resistFingerprintingEnabled")
    val resistFingerprintingEnabled by lazy {
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "resist_fingerprinting_enabled",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * `gfx.webrender.software` preference.
     */
    @get:JvmName("softwareWebrender")
    val softwareWebrender by lazy {
        // Ping lifetime means this reading does not carry over into a later report; it must be
        // read and set again for each submission.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "software_webrender",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Whether third party cookies are being blocked.
     */
    @get:JvmName("thirdPartyCookieBlockingEnabled")
    val thirdPartyCookieBlockingEnabled by lazy {
        // This flag and the private-browsing variant below are separate metrics, so a report can
        // show blocking in one mode but not the other.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "third_party_cookie_blocking_enabled",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Whether third party cookies are being blocked in Private Browsing Mode.
     */
    @get:JvmName("thirdPartyCookieBlockingEnabledInPbm")
    val thirdPartyCookieBlockingEnabledInPbm by lazy {
        // The "_in_pbm" suffix in the name is part of the reported identifier, so it must stay
        // distinct from the metric above.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.prefs",
                name = "third_party_cookie_blocking_enabled_in_pbm",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
