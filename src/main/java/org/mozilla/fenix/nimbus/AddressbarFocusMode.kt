/*
 * Gives one experiment flag as a lazily computed Boolean and turns it into a JSON object on
 * request.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.fenix.HomeActivityExternalSyntheticLambda27

/**
 * The `addressbar-focus-mode` feature; [enabled] is read by [HomeActivityExternalSyntheticLambda27].
 */
class AddressbarFocusMode(val _variables: Variables) : FMLFeatureInterface {
    /**
     * The initializer runs once, on first read; its result is cast unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val enabled: Boolean by lazy(HomeActivityExternalSyntheticLambda27(this, 1)) as Lazy<Boolean>

    override fun toJSONObject(): JSONObject = JSONObject(mapOf("enabled" to enabled))
}
