package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `one-click-search` feature: each value comes from the experiment's variables when they set it, else
 * from [Defaults].
 */
class OneClickSearch(val _variables: Variables) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()

    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }

    data class Defaults(
        val enabled: Boolean = false,
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "enabled" to enabled,
        ),
    )
}
