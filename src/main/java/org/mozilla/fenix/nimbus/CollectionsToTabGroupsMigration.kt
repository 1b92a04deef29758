package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `collections-to-tab-groups-migration` feature: each value comes from the experiment's variables when they set it, else
 * from [Defaults].
 */
class CollectionsToTabGroupsMigration(val _variables: Variables) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()

    val hideCollectionsUi: Boolean by lazy { _variables.getBool("hide-collections-ui") ?: _defaults.hideCollectionsUi }

    data class Defaults(
        val hideCollectionsUi: Boolean = false,
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "hide-collections-ui" to hideCollectionsUi,
        ),
    )
}
