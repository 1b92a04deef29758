package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Search optimization card configuration options.
 */
class SearchOptimizationOption(variables: Variables) : FMLFeatureInterface {
    // Backing field for the Variables used
    private val _variables = variables

    // Backing field for the defaults
    private val _defaults: Defaults = Defaults()

    /**
     * Whether the feature is enabled.
     */
    val enabled: Boolean by lazy {
        // Read once on first access and cached. A missing key falls back to the default, which is
        // false.
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * Show a flights card?
     */
    val showFlightsCard: Boolean by lazy {
        // Like enabled, this defaults to false, so the card stays hidden unless the variables turn
        // it on.
        _variables.getBool("show-flights-card") ?: _defaults.showFlightsCard
    }

    /**
     * Show a sports card?
     */
    val showSportsCard: Boolean by lazy {
        _variables.getBool("show-sports-card") ?: _defaults.showSportsCard
    }

    /**
     * Show a stocks card?
     */
    val showStocksCard: Boolean by lazy {
        _variables.getBool("show-stocks-card") ?: _defaults.showStocksCard
    }

    /**
     * Generated class for defining a snapshot of experimental parameters provided by Nimbus.
     */
    data class Defaults(
        val enabled: Boolean = false,
        val showFlightsCard: Boolean = false,
        val showSportsCard: Boolean = false,
        val showStocksCard: Boolean = false,
    )

    /**
     * Reading each property here resolves it, so the object holds the effective values with
     * defaults applied, under the same keys.
     */
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "enabled" to enabled,
            "show-flights-card" to showFlightsCard,
            "show-sports-card" to showSportsCard,
            "show-stocks-card" to showStocksCard,
        ),
    )
}
