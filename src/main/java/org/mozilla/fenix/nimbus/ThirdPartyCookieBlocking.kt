/*
 * Holds three cookie-blocking switches: an overall flag and separate flags for normal and private
 * mode. Each is read once from Nimbus Variables and cached, with Defaults used when the lookup
 * returns null. toJSONObject emits the three resolved values under their hyphenated keys.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class ThirdPartyCookieBlocking(
    val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val enabled: Boolean = false,
        val enabledNormal: Boolean = false,
        val enabledPrivate: Boolean = true,
    )

    /**
     * Only private mode is on by default.
     */
    val _defaults = Defaults()
    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }
    val enabledNormal: Boolean by lazy {
        _variables.getBool("enabled-normal") ?: _defaults.enabledNormal
    }
    val enabledPrivate: Boolean by lazy {
        _variables.getBool("enabled-private") ?: _defaults.enabledPrivate
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "enabled" to enabled,
                "enabled-normal" to enabledNormal,
                "enabled-private" to enabledPrivate,
            )
        )
    }
}
