/*
 * Defines two Glean event metrics in the "trust_panel" category, neither carrying extra keys. Each
 * is sent in the "events" ping with ping lifetime, so recorded events are kept only until that
 * ping is submitted.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

/**
 * Each lazy delegate builds its EventMetricType once, with synchronized initialization, the first
 * time the property is read.
 */
object TrustPanel {
    /**
     * User has loaded a website that uses a QWAC certificate.
     */
    val qwac by lazy {
        // The empty extra-key list matches NoExtras. Adding a key would need an EventExtras class
        // like those in Translations.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "trust_panel",
                name = "qwac",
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
     * User has viewed the security certificate.
     */
    val securityCertificate by lazy {
        // The event is recorded under the snake_case name string "security_certificate", not the
        // property name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "trust_panel",
                name = "security_certificate",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),

            listOf()
        )
    }
}
