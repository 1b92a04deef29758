package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/// Nimbus feature wrapper whose values come from the experiment variables,
/// falling back to the built-in defaults.
class TopSitesSuggestions(
    val _variables: Variables
) : FMLFeatureInterface {

    val _defaults: Defaults = Defaults(
        enabled = false,
        maxSuggestions = 4
    )

    data class Defaults(
        val enabled: Boolean,
        val maxSuggestions: Int
    )

    /// Whether or not the feature is enabled
    val enabled: Boolean by lazy {
        _variables.getBool("enabled")
            ?: _defaults.enabled
    }

    /// Maximum number of top sites suggestions
    val maxSuggestions: Int by lazy {
        // Cached after first read. Without a value in the variables this is 4. Any supplied Int
        // passes through without bounds.
        _variables.getInt("max-suggestions")
            ?: _defaults.maxSuggestions
    }

    /**
     * Reading both lazy properties here fixes their values for later calls.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "enabled" to enabled,
                "max-suggestions" to maxSuggestions,
            )
        )
    }

    override fun isModified(): Boolean {
        return false
    }
}
