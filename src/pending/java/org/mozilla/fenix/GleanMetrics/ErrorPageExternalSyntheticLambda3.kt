/*
 * Picks one of three results from classId, which is fixed at construction. A value of 0 builds an
 * error_page.visited_error event metric with the same settings as ErrorPage.visitedError. A value
 * of 1 returns the result of a UniffiLib method. Any other value returns a new
 * ExternalDeepLinkIntentProcessor.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.appservices.places.uniffi.UniffiLib
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import org.mozilla.fenix.intent.ExternalDeepLinkIntentProcessor

class ErrorPageExternalSyntheticLambda3(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = classId.toInt()
        if (i != 0) {
            if (i != 1) {
                return ExternalDeepLinkIntentProcessor()
            }
            return UniffiLib.`$r8$lambda$nkH7ZuFlP2IwixgV7cVy8Xk_FXw`()
        }
        // Builds the error_page.visited_error event metric.
        return EventMetricType<ErrorPage.VisitedErrorExtra>(
            CommonMetricData(
                category = "error_page",
                name = "visited_error",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf("error_type"),
        )
    }
}
