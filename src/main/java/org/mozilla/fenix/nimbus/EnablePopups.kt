/*
 * Resolves two on/off switches from a Nimbus Variables source, and each is computed once, on first
 * access. A configured boolean wins; otherwise the matching Defaults field applies. toJSONObject
 * reads both properties, so calling it triggers and caches their resolution, and it writes them
 * under the same keys used for lookup.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface


class EnablePopups
/** 
 *  Create an instance of EnablePopups.
 */
@Suppress("LongParameterList")
internal constructor(
    internal val _variables: Variables,
    internal val _defaults: Defaults = Defaults()
    ) : FMLFeatureInterface {

    // The feature properties that make up this object.
    val cfrPopupsEnabled: Boolean by lazy {
        val value = _variables.getBool(
            "cfr-popups-enabled"
        )
        if (value != null) {
            value
        } else {
        _defaults.cfrPopupsEnabled
        }
    }
    val inAppMessagesEnabled: Boolean by lazy {
        val value = _variables.getBool(
            "in-app-messages-enabled"
        )
        if (value != null) {
            value
        } else {
        _defaults.inAppMessagesEnabled
        }
    }

    // These are the fallbacks used when the variables lack a key, and both switches default to
    // enabled.
    data class Defaults(
        val cfrPopupsEnabled: Boolean = true,
        val inAppMessagesEnabled: Boolean = true
    ) 

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "cfr-popups-enabled" to this.cfrPopupsEnabled,
            "in-app-messages-enabled" to this.inAppMessagesEnabled
        ))
    }
}
