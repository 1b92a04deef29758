/*
 * Exposes one integer, currentVersion, read lazily from the given Variables under the key
 * "currentVersion"; it falls back to 0 when getInt returns null and is written back out through
 * toJSONObject.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

import org.mozilla.experiments.nimbus.Variables

@SuppressWarnings(
    "LongMethod",
    "ReturnCount",
    "MaxLineLength"
)
class UserCharacteristics(
    variables: Variables
) : FMLFeatureInterface {
    private val _variables = variables
    private val _defaults = Defaults()

    private data class Defaults(
        val currentVersion: Int = 0,
    )
    /**
     * Cached after the first read, so later reads and toJSONObject see the same number; with no
     * value set it stays 0.
     */
    val currentVersion: Int by lazy { readCurrentVersion(this) }

    // Read out the val `currentVersion`, falling back to the default
    private fun readCurrentVersion(o: UserCharacteristics): Int {
        return   o._variables.getInt("currentVersion") ?: o._defaults.currentVersion
    }

    override fun toJSONObject(): JSONObject =
        JSONObject(
            mapOf(
                "currentVersion" to currentVersion,
            )
        )

}
