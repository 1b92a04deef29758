package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/**
 * A configuration object of a feature manifest, written back as the JSON it was read from.
 */
interface FMLObjectInterface {
    fun toJSONObject(): JSONObject
}
