/*
 * Exposes one boolean setting, at-bottom-while-entering-text, read from Nimbus Variables with a
 * false default. The value is resolved lazily on first access and cached, and toJSONObject writes
 * it back under the same key.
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
class MinimalAddressbar(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private val _defaults: Defaults = Defaults(
        atBottomWhileEnteringText = false,
    )

    data class Defaults(
        val atBottomWhileEnteringText: Boolean)

    val atBottomWhileEnteringText: Boolean by lazy {
        // The variables' value is used if getBool returns one, otherwise the false default
        // applies, so an experiment that omits the key yields false.
        _variables.getBool("at-bottom-while-entering-text") ?: _defaults.atBottomWhileEnteringText
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "at-bottom-while-entering-text" to this.atBottomWhileEnteringText
    ))
}
