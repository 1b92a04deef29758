package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/// Nimbus feature wrapper whose values come from the experiment variables,
/// falling back to the built-in defaults.
class AddressSync(
    val _variables: Variables
) : FMLFeatureInterface {

    val _defaults: Defaults = Defaults(
        enabled = false
    )

    data class Defaults(
        val enabled: Boolean
    )

    /// Whether or not the feature is enabled
    val enabled: Boolean by lazy {
        // Read once on first access and cached. A null from the variables falls back to the
        // default, false.
        _variables.getBool("enabled")
            ?: _defaults.enabled
    }

    /**
     * Building this reads the lazy property, so its value is fixed from then on.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "enabled" to enabled,
            )
        )
    }

    override fun isModified(): Boolean {
        return false
    }
}
