/*
 * Holds two optional nested config objects, marketing data and terms-of-service data, each
 * resolved lazily from a Nimbus Variables source. When a sub-object's key is present, its nested
 * variables are paired with the Defaults of the matching default object. When the key is absent,
 * the default object itself is returned, and that may be null. The secondary constructor wraps its
 * object arguments into a Defaults instance, so callers can supply fallback objects without
 * building Defaults themselves.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface


class ExtraCardData
/** 
 *  Create an instance of ExtraCardData.
 */
@Suppress("LongParameterList")
internal constructor(
    internal val _variables: Variables,
    internal val _defaults: Defaults
    ) : FMLObjectInterface {
    constructor(
        _variables: Variables = NullVariables.instance,
        marketingData: MarketingData? = null,
        termOfServiceData: TermsOfServiceData? = null
    ) : this(
        _variables,
        Defaults(
            marketingData = marketingData,
            termOfServiceData = termOfServiceData
        )
    )

    data class Defaults(
        val marketingData: MarketingData? = null,
        val termOfServiceData: TermsOfServiceData? = null
    ) 

    // The feature properties that make up this object.
    val marketingData: MarketingData? by lazy {
        val value = _variables.getVariables("marketing-data")
        if (value != null) {
            val v = MarketingData(value)
            val defParts = _defaults.marketingData
            // This rebuilds the object from the configured nested variables plus the default
            // object's own Defaults, not the type's built-in ones. Without a default object, the
            // plain config-backed instance is used.
            if (defParts != null) {
                MarketingData(v._variables, defParts._defaults)
            } else {
                v
            }
        } else {
        // With no configured key, the result is whatever default was supplied, including null.
        _defaults.marketingData
        }
    }
    val termOfServiceData: TermsOfServiceData? by lazy {
        val value = _variables.getVariables("term-of-service-data")
        if (value != null) {
            val v = TermsOfServiceData(value)
            val defParts = _defaults.termOfServiceData
            if (defParts != null) {
                TermsOfServiceData(v._variables, defParts._defaults)
            } else {
                v
            }
        } else {
        _defaults.termOfServiceData
        }
    }


    // Nested objects serialise through their own toJSONObject, and a null property gives a null
    // value for its key.
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "marketing-data" to this.marketingData?.toJSONObject(),
            "term-of-service-data" to this.termOfServiceData?.toJSONObject()
        ))
    }
}
