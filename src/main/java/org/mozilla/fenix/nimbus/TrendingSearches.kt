package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/// Nimbus feature wrapper whose values come from the experiment variables,
/// falling back to the built-in defaults.
class TrendingSearches(
    val _variables: Variables
) : FMLFeatureInterface {

    /**
     * Used only when a variable lookup gives null.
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

    /// Maximum number of trending search suggestions
    val maxSuggestions: Int by lazy {
        // Cached after first read. A null lookup gives 4. Otherwise the supplied Int is kept as
        // is, even zero or below.
        _variables.getInt("max-suggestions")
            ?: _defaults.maxSuggestions
    }

    /**
     * The keys mirror the variable names, so "max-suggestions" keeps its hyphen.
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
