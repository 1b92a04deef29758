package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature for Downloads Custom Location.
 */
class DownloadsCustomLocation(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = DownloadsCustomLocation.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val enabled: Boolean = true,
    )

    /**
     * If `true`, custom downloads location is enabled.
     */
    val enabled: Boolean by lazy {
        // Falls back to the default of true when unset; the lazy delegate evaluates this once per
        // instance.
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * Serializes the resolved value, so the default appears when unset.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "enabled" to enabled))
}
