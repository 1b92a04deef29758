/*
 * Exposes an experiment's `enabled` flag, loaded once on first read, and reports it as JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `search-config-v3` feature; [enabled] is read by [SearchConfigV3EnabledLoader].
 */
class SearchConfigV3(val _variables: Variables) : FMLFeatureInterface {
    /**
     * The loader is used directly as the lazy initializer, with no cast.
     */
    val enabled: Boolean by lazy(SearchConfigV3EnabledLoader(this))

    override fun toJSONObject(): JSONObject = JSONObject(mapOf("enabled" to enabled))
}
