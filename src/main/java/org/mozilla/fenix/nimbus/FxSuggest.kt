package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class FxSuggest(
    val _variables: Variables,
    /**
     * A set of default values for all the variables in this configuration file.
     */
    val _defaults: Defaults = Defaults()
) : FMLFeatureInterface {
    /**
     * Default values of the variables of this feature.
     */
    class Defaults {
        val boostAmpWiki: Boolean = false
        val enabled: Boolean = false

        /**
         * All Defaults instances are equal because every field is a fixed false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Defaults) return false

            return true
        }
		/**
		 * This hashes both false fields, matching equals, which treats all instances alike.
		 */
		override fun hashCode(): Int {
   		 var result = false.hashCode()
   		 result = 31 * result + false.hashCode()
   		 return result
		}
        override fun toString(): String {
            return "Defaults(boostAmpWiki=false, enabled=false)"
        }
    }
	/**
     * If true, this feature boosts Amp and Wikipedia suggestions.
     */
    val boostAmpWiki: Boolean by lazy {
        
        // The value is read once on first access, so later changes to _variables go unseen.
        _variables.getBool("boost-amp-wiki") ?: _defaults.boostAmpWiki
    }

	/**
     * If true, this feature is enabled.
     */
    val enabled: Boolean by lazy {
        
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * Keys use the variable names read above, not the Kotlin property names.
     */
    override fun toJSONObject(): JSONObject {
	    return JSONObject(mapOf(
	            "boost-amp-wiki" to boostAmpWiki,
	            "enabled" to enabled
	    ))
	}
}
