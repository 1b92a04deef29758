/*
 * Holds one Nimbus boolean flag, enabled, which PrivateModeAndStoriesEntryPointLambda0 with id 0
 * resolves once on first read and lazy then caches. toJSONObject serializes it under the same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class PrivateModeAndStoriesEntryPoint(@JvmField val _variables: Variables) : FMLFeatureInterface {
    @JvmField
    val _defaults = Defaults()

    @Suppress("UNCHECKED_CAST")
    val enabled: Boolean by lazy(PrivateModeAndStoriesEntryPointLambda0(this, 0)) as Lazy<Boolean>

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf("enabled" to enabled))
    }

    class Defaults {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Defaults) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Stateless Defaults instances all share one hash, that of false, so instances that
            // are equal also hash alike, as equals requires.
            return false.hashCode()
        }

        override fun toString(): String {
            return "Defaults(enabled=false)"
        }
    }
}
