package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/// Nimbus feature wrapper whose values come from the experiment variables,
/// falling back to the built-in defaults.
class RecentSearches(
    val _variables: Variables
) : FMLFeatureInterface {

    /**
     * These values apply only where the variables give null for a key.
     */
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

    /// Maximum number of recent search suggestions
    val maxSuggestions: Int by lazy {
        // Read once and cached. A null from the variables gives 4. Any other Int, including zero
        // or a negative, is returned as is.
        _variables.getInt("max-suggestions")
            ?: _defaults.maxSuggestions
    }

    /**
     * The JSON keys match the variable names, including the hyphen in "max-suggestions".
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
