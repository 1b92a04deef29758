/*
 * Exposes one boolean experiment setting, looked up lazily in the supplied variables with a fixed
 * fallback, and writes its resolved value to JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Tab Management Enhancements Feature
 *
 * * `opening_animation_enabled`: defaults to `false` when the variable is not set.
 */
class TabManagementEnhancements(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private val _defaults = Defaults(
    )

    /**
     * Looked up once on first access and cached; an unset variable gives null, so the default
     * false applies.
     */
    val openingAnimationEnabled: Boolean by lazy { _variables.getBool("opening_animation_enabled") ?: _defaults.openingAnimationEnabled }

    /**
     * Reading the property here triggers the lazy lookup.
     */
    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "opening_animation_enabled" to openingAnimationEnabled,
    ))

    data class Defaults(
        val openingAnimationEnabled: Boolean = false,
    )
}
