/*
 * Reads one Nimbus flag, "enabled", falling back to false if missing, and exposes it both as a
 * property and as JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class HomepageCustomization(
    val _variables: Variables
) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()
    /**
     * Computed lazily on first access, then cached for this instance.
     */
    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: false
    }
    data class Defaults(
        val enabled: Boolean = false,
    ) {
    }
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to this.enabled
        ))
    }
}
