package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature for the custom review prompt UI.
 */
class CustomReviewPromptUi(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = CustomReviewPromptUi.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val enabled: Boolean = true,
    )

    /**
     * If `true`, custom review prompt UI is enabled.
     */
    val enabled: Boolean by lazy {
        // Falls back to the default of true when the experiment does not set the variable; read
        // once, on first access.
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * The JSON key must match the variable name read above.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "enabled" to enabled))
}
