/*
 * Reads a single optional flag from Nimbus Variables, caches it on first access, and serializes it
 * under the same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class TrackingProtectionExperimentation(
    val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val deferAnnotationEnabled: Boolean? = null,
    )

    val _defaults = Defaults()
    /**
     * Unlike the other settings, this one is nullable. With no variable set it stays null, because
     * the default is null.
     */
    val deferAnnotationEnabled: Boolean? by lazy {
        _variables.getBool("defer-annotation-enabled") ?: _defaults.deferAnnotationEnabled
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "defer-annotation-enabled" to deferAnnotationEnabled,
            )
        )
    }
}
