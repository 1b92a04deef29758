/*
 * Holds one Nimbus flag, closeTabsEnabled, which RemoteTabManagementLambda0 with id 0 reads once
 * on first access and lazy then caches.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class RemoteTabManagement(@JvmField val _variables: Variables) : FMLFeatureInterface {
    @JvmField
    val _defaults = Defaults()

    @Suppress("UNCHECKED_CAST")
    val closeTabsEnabled: Boolean by lazy(RemoteTabManagementLambda0(this, 0)) as Lazy<Boolean>

    override fun toJSONObject(): JSONObject {
        // The JSON key is the hyphenated close-tabs-enabled, the same key the lambda reads, not
        // the Kotlin property name.
        return JSONObject(mapOf("close-tabs-enabled" to closeTabsEnabled))
    }

    /**
     * Stateless, so all instances are equal.
     */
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
            return true.hashCode()
        }

        override fun toString(): String {
            return "Defaults(closeTabsEnabled=true)"
        }
    }
}
