package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature for the default expanded toolbar.
 */
class DefaultExpandedToolbar(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = DefaultExpandedToolbar.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val enabled: Boolean = false,
    )

    /**
     * If `true`, the default expanded toolbar is enabled.
     */
    val enabled: Boolean by lazy {
        // Unset means false, so the expanded toolbar stays off unless an experiment enables it;
        // cached after first read.
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * Serializes the resolved value under the same key it is read from.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "enabled" to enabled))
}
