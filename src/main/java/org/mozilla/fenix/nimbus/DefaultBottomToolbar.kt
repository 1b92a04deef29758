package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature for the default bottom toolbar.
 */
class DefaultBottomToolbar(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = DefaultBottomToolbar.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val enabled: Boolean = false,
    )

    /**
     * If `true`, the default bottom toolbar is enabled.
     */
    val enabled: Boolean by lazy {
        // Unset means false, so the toolbar stays off unless an experiment turns it on; read once.
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * Serializes the resolved value, not the raw variable.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "enabled" to enabled))
}
