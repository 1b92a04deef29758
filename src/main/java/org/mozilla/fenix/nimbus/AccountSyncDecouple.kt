/*
 * Holds one Boolean experiment value, computed once on first read, and reports it as JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.fenix.HomeActivityExternalSyntheticLambda24

/**
 * The `account-sync-decouple` feature; [enabled] is read by [HomeActivityExternalSyntheticLambda24].
 */
class AccountSyncDecouple(val _variables: Variables) : FMLFeatureInterface {
    /**
     * Unchecked cast: the initializer's result type isn't verified here.
     */
    @Suppress("UNCHECKED_CAST")
    val enabled: Boolean by lazy(HomeActivityExternalSyntheticLambda24(this, 2)) as Lazy<Boolean>

    /**
     * Reading enabled here triggers its computation.
     */
    override fun toJSONObject(): JSONObject = JSONObject(mapOf("enabled" to enabled))
}
