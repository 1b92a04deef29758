/*
 * Declares two Glean event metrics in the generated_password_dialog category, shown and filled,
 * which carry no extras. Both go in the "events" ping and are created lazily on first access.
 * Callers record shown when the dialog appears and filled when the generated password is used; the
 * two are independent, so neither requires the other first.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

internal object GeneratedPasswordDialog {

    /**
     * NoExtras with an empty key list, so recording attaches nothing beyond the event itself.
     */
    @get:JvmName("filled")
    val filled: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "generated_password_dialog",
                name = "filled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true,
            ),
            listOf(),
        )
    }

    /**
     * JvmName keeps the Java getter name shown, matching the Kotlin property.
     */
    @get:JvmName("shown")
    val shown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "generated_password_dialog",
                name = "shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null,
                true,
            ),
            listOf(),
        )
    }
}
