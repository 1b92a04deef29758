/*
 * Declares the Glean metrics that carry a broken-site report's graphics details. These are the
 * pixel ratio as a string, device, driver, feature and monitor data as JSON text, and touch-screen
 * support as a boolean. Each metric is a lazily built object whose metadata sends it only in the
 * "broken-site-report" ping with ping lifetime. Callers therefore set values before that ping is
 * submitted, and Glean clears them once it is sent. The metrics share only their category string
 * and target ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.TextMetricType

/**
 * Holding the metrics as properties of one object gives each a single instance per process, built
 * on first read through lazy rather than at class load.
 */
internal object BrokenSiteReportBrowserInfoGraphics {

    /**
     * Device pixel ratio.
     */
    @get:JvmName("devicePixelRatio")
    val devicePixelRatio by lazy {
        // The ratio is stored as a string rather than a number, so the caller formats it (for
        // example "2.625") before setting it, and no numeric validation happens here.
        StringMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.graphics",
                name = "device_pixel_ratio",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * JSON-encoded array of device IDs.
     */
    @get:JvmName("devicesJson")
    val devicesJson by lazy {
        // Text metrics are used for the JSON payloads because Glean string metrics have a far
        // smaller length limit, which a list of devices could exceed.
        TextMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.graphics",
                name = "devices_json",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * JSON-encoded array of active drivers.
     */
    @get:JvmName("driversJson")
    val driversJson by lazy {
        TextMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.graphics",
                name = "drivers_json",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * JSON-encoded object, where key is the GPU backend and value contains that backend's enabled features.
     */
    @get:JvmName("featuresJson")
    val featuresJson by lazy {
        // The value is one JSON object keyed by backend, not an array like the other JSON fields,
        // so readers must parse it differently.
        TextMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.graphics",
                name = "features_json",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Whether the system has a touch screen.
     */
    @get:JvmName("hasTouchScreen")
    val hasTouchScreen by lazy {
        // @get:JvmName keeps the Java getter named hasTouchScreen instead of getHasTouchScreen,
        // matching the Kotlin property name.
        BooleanMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.graphics",
                name = "has_touch_screen",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * JSON-encoded array of active monitors.
     */
    @get:JvmName("monitorsJson")
    val monitorsJson by lazy {
        // Changing category or name here changes the identifier the report is keyed on, so the
        // ping schema must change with it.
        TextMetricType(
            CommonMetricData(
                category = "broken_site_report.browser_info.graphics",
                name = "monitors_json",
                sendInPings = listOf("broken-site-report"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
