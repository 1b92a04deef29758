package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType

/**
 * Top-level category for browser stats hoisted to the start of a session
 */
object Browser {

    /**
     * Status of the global AI controls on the start of the session
     */
    @get:JvmName("globalAiControlIsBlocking")
    val globalAiControlIsBlocking: BooleanMetricType by lazy {
        // APPLICATION lifetime keeps the value until the app restarts, so once set it goes out
        // with every metrics ping of that session.
        BooleanMetricType(
            CommonMetricData(
                category = "browser",
                name = "global_ai_control_is_blocking",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }
}
