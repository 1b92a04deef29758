/*
 * Exposes three optional networking settings, two integer delays and an enabled flag, read from
 * Nimbus Variables. All defaults are null, so each property stays null unless the variables supply
 * it, and callers must handle null. Each value is resolved lazily once, and toJSONObject forces
 * all three and maps them back to their hyphenated keys.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

@Suppress(
    "LargeClass",
    "LongMethod",
    "LongParameterList",
    "MaxLineLength",
    "NestedBlockDepth",
    "ReturnCount",
    "TooManyFunctions",
    "DEPRECATION",
    "RemoveRedundantQualifierName",
)
@SuppressWarnings("LargeClass")
class NetworkingHappyEyeballs(
    private val _variables: Variables,
) : FMLFeatureInterface {
    /**
     * Because these defaults are null, the elvis fallbacks below never produce a value on their
     * own.
     */
    private val _defaults: Defaults = Defaults(
        connectionAttemptDelay = null,
        enabled = null,
        resolutionDelay = null,
    )

    data class Defaults(
        val connectionAttemptDelay: Int?,
        val enabled: Boolean?,
        val resolutionDelay: Int?)

    val connectionAttemptDelay: Int? by lazy {
        _variables.getInt("connection-attempt-delay") ?: _defaults.connectionAttemptDelay
    }

    val enabled: Boolean? by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    val resolutionDelay: Int? by lazy {
        _variables.getInt("resolution-delay") ?: _defaults.resolutionDelay
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "connection-attempt-delay" to this.connectionAttemptDelay,
        "enabled" to this.enabled,
        "resolution-delay" to this.resolutionDelay
    ))
}
