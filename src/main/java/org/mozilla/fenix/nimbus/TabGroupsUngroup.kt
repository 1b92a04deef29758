package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Tab Groups Ungroup
 *
 * * `enabled`: defaults to `true` when the variable is not set.
 */
class TabGroupsUngroup(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private val _defaults = Defaults(
    )

    /**
     * Read once on first access and then cached; an unset variable falls back to the default of
     * true.
     */
    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "enabled" to enabled,
    ))

    data class Defaults(
        val enabled: Boolean = true,
    )
}
