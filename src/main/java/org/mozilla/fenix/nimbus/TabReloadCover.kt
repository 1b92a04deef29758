package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Tab reload cover feature.
 *
 * * `enabled`: defaults to `false` when the variable is not set.
 * * `scroll-aware-capture-enabled`: defaults to `false` when the variable is not set.
 */
class TabReloadCover(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private val _defaults = Defaults(
    )

    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }

    /**
     * The hyphenated key differs from the property name; resolved once, and false when unset.
     */
    val scrollAwareCaptureEnabled: Boolean by lazy { _variables.getBool("scroll-aware-capture-enabled") ?: _defaults.scrollAwareCaptureEnabled }

    /**
     * Building this forces both lazy reads, so it holds resolved values, never null.
     */
    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "enabled" to enabled,
        "scroll-aware-capture-enabled" to scrollAwareCaptureEnabled,
    ))

    data class Defaults(
        val enabled: Boolean = false,
        val scrollAwareCaptureEnabled: Boolean = false,
    )
}
