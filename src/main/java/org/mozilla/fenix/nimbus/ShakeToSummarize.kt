package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The shake to summarize configuration options.
 */
class ShakeToSummarize(variables: Variables) : FMLFeatureInterface {
    // Backing field for the Variables used
    private val _variables = variables

    // Backing field for the defaults
    private val _defaults: Defaults = Defaults()

    /**
     * Whether the feature is enabled
     */
    val enabled: Boolean by lazy {
        // The default is true, so the feature is on unless the variables set this key to false.
        // The result is cached after the first read.
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * Generated class for defining a snapshot of experimental parameters provided by Nimbus.
     */
    data class Defaults(
        val enabled: Boolean = true,
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "enabled" to enabled,
        ),
    )
}
