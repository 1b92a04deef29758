package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature for continuous onboarding.
 */
class ContinuousOnboarding(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = ContinuousOnboarding.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val enabled: Boolean = true,
    )

    /**
     * If `true`, continuous onboarding is enabled.
     */
    val enabled: Boolean by lazy {
        // A missing Nimbus value falls back to the default; lazy reads it once per instance, so
        // later changes are not seen.
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * Emits the resolved value, so the default appears when unset.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "enabled" to enabled))
}
