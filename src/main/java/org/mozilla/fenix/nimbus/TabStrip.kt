package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Tab strip feature
 *
 * * `allow-on-all-devices`: defaults to `false` when the variable is not set.
 * * `enabled`: defaults to `true` when the variable is not set.
 */
class TabStrip(
    private val _variables: Variables,
) : FMLFeatureInterface {
    /**
     * No arguments are passed, so each field takes its declared default below.
     */
    private val _defaults = Defaults(
    )

    /**
     * Cached after the first read. Unset means false here, whereas enabled defaults to true.
     */
    val allowOnAllDevices: Boolean by lazy { _variables.getBool("allow-on-all-devices") ?: _defaults.allowOnAllDevices }

    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "allow-on-all-devices" to allowOnAllDevices,
        "enabled" to enabled,
    ))

    data class Defaults(
        val allowOnAllDevices: Boolean = false,
        val enabled: Boolean = true,
    )
}
