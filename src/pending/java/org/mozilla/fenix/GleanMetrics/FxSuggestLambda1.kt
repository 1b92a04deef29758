/*
 * With classId 0 this builds a new UUID metric object with the same fx_suggest suggestion_id
 * definition that FxSuggest.suggestionId holds; any other value returns a new
 * DefaultDateTimeProvider.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.components.support.utils.DefaultDateTimeProvider
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.UuidMetricType

/** Shared function body; [classId] selects which branch runs. */
class FxSuggestLambda1(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        // Each call returns a distinct instance, because nothing is cached here, unlike the lazy
        // property in FxSuggest.
        0 -> UuidMetricType(
            CommonMetricData(
                category = "fx_suggest",
                name = "suggestion_id",
                sendInPings = listOf("fx-suggest"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
        else -> DefaultDateTimeProvider()
    }
}
