/*
 * Exposes one Nimbus feature flag, read from the "enabled" variable, false when unset, and
 * serialised back as a one-key JSON object.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class GoogleLensIntegration(
    val _variables: Variables,
) : FMLFeatureInterface {
    val _defaults: GoogleLensIntegration.Defaults = Defaults()

    /**
     * Evaluated once by lazy, so later reads return the first result.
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
