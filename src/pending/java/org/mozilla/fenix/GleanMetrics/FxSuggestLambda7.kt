/*
 * Every call builds a new fx_suggest ping_type string metric for the fx-suggest ping, matching
 * FxSuggest.pingType's definition, and keeps no cached copy.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.StringMetricType

class FxSuggestLambda7 : () -> Any? {
    override operator fun invoke(): Any? = StringMetricType(
        CommonMetricData(
            category = "fx_suggest",
            name = "ping_type",
            sendInPings = listOf("fx-suggest"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
}
