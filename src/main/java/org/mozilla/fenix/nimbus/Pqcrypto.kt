/*
 * Exposes one Nimbus feature setting, postQuantumKeyExchangeEnabled, which the lazy initializer
 * computes once on first access and toJSONObject serializes. Its type is nullable, matching the
 * null default that Defaults reports.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class Pqcrypto(@JvmField val _variables: Variables) : FMLFeatureInterface {
    @JvmField
    val _defaults = Defaults()

    @Suppress("UNCHECKED_CAST")
    val postQuantumKeyExchangeEnabled: Boolean? by
        lazy(PqcryptoLambda(this, 0)) as Lazy<Boolean?>

    override fun toJSONObject(): JSONObject {
        // Reading the property here runs the lazy initializer if nothing has read it yet.
        return JSONObject(mapOf("postQuantumKeyExchangeEnabled" to postQuantumKeyExchangeEnabled))
    }

    class Defaults {
        override fun equals(other: Any?): Boolean {
            return this === other || other is Defaults
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "Defaults(postQuantumKeyExchangeEnabled=null)"
        }
    }
}
