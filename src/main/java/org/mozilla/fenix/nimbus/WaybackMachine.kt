/*
 * Exposes one boolean switch, enabled, taken lazily from the given Variables with false as the
 * fallback when getBool returns null, and serialises it to JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

import org.mozilla.experiments.nimbus.Variables

@SuppressWarnings(
    "LongMethod",
    "ReturnCount",
    "MaxLineLength"
)
class WaybackMachine(
    variables: Variables
) : FMLFeatureInterface {
    private val _variables = variables
    private val _defaults = Defaults()

    private data class Defaults(
        val enabled: Boolean = false,
    )
    /**
     * Evaluated at most once per instance; after the first access the stored value is reused.
     */
    val enabled: Boolean by lazy { readEnabled(this) }

    // Read out the val `enabled`, falling back to the default
    private fun readEnabled(o: WaybackMachine): Boolean {
        return   o._variables.getBool("enabled") ?: o._defaults.enabled
    }

    override fun toJSONObject(): JSONObject =
        JSONObject(
            mapOf(
                "enabled" to enabled,
            )
        )

}
