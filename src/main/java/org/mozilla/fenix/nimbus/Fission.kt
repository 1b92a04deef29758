/*
 * Exposes a Nimbus feature's three settings: each is read lazily from the supplied Variables on
 * first access, falls back to Defaults, and is then cached, while toJSONObject serialises the
 * resolved values.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

public class Fission(private val _variables: Variables) : FMLFeatureInterface {

    data class Defaults(
        val enabled: Boolean = false,
        val isolationStrategy: Int = 0,
        val shouldUseNimbus: Boolean = false
    )

    /**
     * Built with the constructor defaults, so any unset variable resolves to false, 0 or false.
     */
    private val _defaults = Defaults()

    // Each value is read from the Nimbus variables, falling back to the defaults when unset.
    private val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    private val isolationStrategy: Int by lazy {
        _variables.getInt("isolationStrategy") ?: _defaults.isolationStrategy
    }
    private val shouldUseNimbus: Boolean by lazy {
        _variables.getBool("shouldUseNimbus") ?: _defaults.shouldUseNimbus
    }
    /**
     * Building this map forces all three lazy reads, so later changes to Variables are not
     * reflected.
     */
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
        "enabled" to enabled,
        "isolationStrategy" to isolationStrategy,
        "shouldUseNimbus" to shouldUseNimbus))
}
