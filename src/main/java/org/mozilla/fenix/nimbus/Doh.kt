package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Nimbus feature for DoH settings.
 */
class Doh(
    val _variables: Variables,
) : FMLFeatureInterface {
    // Fallback values for variables that are not set
    val _defaults = Doh.Defaults()

    /**
     * Default values used when a variable is not set.
     */
    data class Defaults(
        val autoselectEnabled: Boolean = false,
        val showUi: Boolean = true,
    )

    /**
     * Show auto provider by default.
     */
    val autoselectEnabled: Boolean by lazy {
        // Variable keys here are hyphenated and differ from the property names, so the strings
        // must stay as they are.
        _variables.getBool("autoselect-enabled") ?: _defaults.autoselectEnabled
    }
    /**
     * If `true`, the DoH UI is shown.
     */
    val showUi: Boolean by lazy {
        _variables.getBool("show-ui") ?: _defaults.showUi
    }
    /**
     * JSON keys reuse the hyphenated variable names, not the Kotlin property names.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf(
                   "autoselect-enabled" to autoselectEnabled,
                   "show-ui" to showUi))
}
