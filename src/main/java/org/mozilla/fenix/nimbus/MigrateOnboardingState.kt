/*
 * Exposes one boolean flag, enabled, read from Nimbus Variables and falling back to false when
 * unset. It is computed lazily once, and toJSONObject serialises it under the same key.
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
class MigrateOnboardingState(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private val _defaults: Defaults = Defaults(
        enabled = false,
    )

    data class Defaults(
        val enabled: Boolean)

    val enabled: Boolean by lazy {
        // When getBool gives null, the false default is used.
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "enabled" to this.enabled
    ))
}
