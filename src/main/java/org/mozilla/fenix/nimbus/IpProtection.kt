package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `ip-protection` feature: each value comes from the experiment's variables when they set it, else
 * from [Defaults].
 */
class IpProtection(val _variables: Variables) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()

    val dataLimitGigabyte: Int by lazy { _variables.getInt("data-limit-gigabyte") ?: _defaults.dataLimitGigabyte }

    data class Defaults(
        val dataLimitGigabyte: Int = 50,
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "data-limit-gigabyte" to dataLimitGigabyte,
        ),
    )
}
