package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A class to help you grab the typed variables from your experiments.
 */
class OledTheme(
    val _variables: Variables,
) : FMLFeatureInterface {
    /**
     * This is a collections of fallback values for the feature.
     */
    val _defaults: Defaults = Defaults()

    /**
     * Is the OLED theme enabled
     */
    val enabled: Boolean by lazy {
        // Falls back to the default (false) when the experiment does not set "enabled".
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * Reading enabled here triggers its lazy lookup, so the JSON holds the resolved value, default
     * included.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "enabled" to enabled,
            ),
        )
    }

    /**
     * This data class holds the fallback defaults for the OledTheme feature.
     */
    data class Defaults(
        val enabled: Boolean = false,
    )
}
