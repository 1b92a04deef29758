/*
 * Resolves fingerprinting-protection settings from a Nimbus Variables source: two booleans, two
 * nullable booleans and an optional string. Each is computed once, on first access. For every
 * property, a value present in the variables wins; otherwise the Defaults field is used. enabled
 * and fdlibmMath always yield a boolean and default to false, while enabledNormal, enabledPrivate
 * and overrides stay null unless configured or given in Defaults.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface


class FingerprintingProtection
/** 
 *  Create an instance of FingerprintingProtection.
 */
@Suppress("LongParameterList")
internal constructor(
    internal val _variables: Variables,
    internal val _defaults: Defaults = Defaults()
    ) : FMLFeatureInterface {

    // The feature properties that make up this object.
    val enabled: Boolean by lazy {
        val value = _variables.getBool(
            "enabled"
        )
        if (value != null) {
            value
        } else {
        _defaults.enabled
        }
    }
    // A null here means neither the variables nor Defaults set this switch, which is distinct from
    // an explicit false.
    val enabledNormal: Boolean? by lazy {
        val value = _variables.getBool(
            "enabled-normal"
        )
        if (value != null) {
            value
        } else {
        _defaults.enabledNormal
        }
    }
    val enabledPrivate: Boolean? by lazy {
        val value = _variables.getBool(
            "enabled-private"
        )
        if (value != null) {
            value
        } else {
        _defaults.enabledPrivate
        }
    }
    val fdlibmMath: Boolean by lazy {
        val value = _variables.getBool(
            "fdlibm-math"
        )
        if (value != null) {
            value
        } else {
        _defaults.fdlibmMath
        }
    }
    // This is kept as the raw string from the variables, and no parsing happens here.
    val overrides: String? by lazy {
        val value = _variables.getString(
            "overrides"
        )
        if (value != null) {
            value
        } else {
        _defaults.overrides
        }
    }

    data class Defaults(
        val enabled: Boolean = false,
        val enabledNormal: Boolean? = null,
        val enabledPrivate: Boolean? = null,
        val fdlibmMath: Boolean = false,
        val overrides: String? = null
    ) 

    // Every property is read here, so serialising forces and caches all five lookups.
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to this.enabled,
            "enabled-normal" to this.enabledNormal,
            "enabled-private" to this.enabledPrivate,
            "fdlibm-math" to this.fdlibmMath,
            "overrides" to this.overrides
        ))
    }
}
