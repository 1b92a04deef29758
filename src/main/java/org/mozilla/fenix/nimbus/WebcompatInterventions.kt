/*
 * Exposes one nullable boolean, read lazily from the given Variables under
 * "disabled-intervention-2060611", and serialises it to JSON; because its default is null, it can
 * report unset as well as true or false.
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
class WebcompatInterventions(
    variables: Variables
) : FMLFeatureInterface {
    private val _variables = variables
    private val _defaults = Defaults()

    private data class Defaults(
        val disabledIntervention2060611: Boolean? = null,
    )
    val disabledIntervention2060611: Boolean? by lazy { readDisabledIntervention2060611(this) }

    // Read out the val `disabled-intervention-2060611`, falling back to the default
    private fun readDisabledIntervention2060611(o: WebcompatInterventions): Boolean? {
        // With a null default the elvis fallback changes nothing: the result is null whenever
        // getBool returns null.
        return   o._variables.getBool("disabled-intervention-2060611") ?: o._defaults.disabledIntervention2060611
    }

    override fun toJSONObject(): JSONObject =
        JSONObject(
            mapOf(
                "disabled-intervention-2060611" to disabledIntervention2060611,
            )
        )

}
