package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature for Email masks.
 */
class EmailMasks(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = EmailMasks.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val enabled: Boolean = true,
    )

    /**
     * If `true`, the Email masks feature is enabled.
     */
    val enabled: Boolean by lazy {
        // Unset means enabled by default; the value is computed once and cached.
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * The JSON key must match the variable name read above.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "enabled" to enabled))
}
