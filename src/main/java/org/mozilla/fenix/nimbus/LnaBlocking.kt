package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `lna-blocking` feature: each value comes from the experiment's variables when they set it, else
 * from [Defaults].
 */
class LnaBlocking(val _variables: Variables) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()

    val blockTrackers: Boolean by lazy { _variables.getBool("block-trackers") ?: _defaults.blockTrackers }
    val blocking: Boolean by lazy { _variables.getBool("blocking") ?: _defaults.blocking }
    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }

    data class Defaults(
        val blockTrackers: Boolean = false,
        val blocking: Boolean = true,
        val enabled: Boolean = true,
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "block-trackers" to blockTrackers,
            "blocking" to blocking,
            "enabled" to enabled,
        ),
    )
}
