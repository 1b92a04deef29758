/*
 * Describes server-controlled Glean knobs: an optional event threshold, plus maps that switch
 * metrics and pings on or off by name. Each value is resolved lazily from Variables, falling back
 * to the supplied Defaults.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

class GleanServerKnobsConfiguration(
    val _variables: Variables = NullVariables.instance,
    val _defaults: GleanServerKnobsConfiguration.Defaults = Defaults(null, mapOf(), mapOf()),
) : FMLObjectInterface {

    /**
     * Stays null when neither the variables nor the defaults give a threshold.
     */
    val eventThreshold: Int? by lazy {
        _variables.getInt("event_threshold")?: _defaults.eventThreshold
    }

    /**
     * A supplied map replaces the default map as a whole and is not merged with it. For example,
     * given only {"a": true}, any default entry for "b" is lost.
     */
    val metricsEnabled: Map<String, Boolean> by lazy {
        _variables.getBoolMap("metrics_enabled") ?: _defaults.metricsEnabled
    }

    val pingsEnabled: Map<String, Boolean> by lazy {
        _variables.getBoolMap("pings_enabled") ?: _defaults.pingsEnabled
    }

    // Fallback values used when Nimbus supplies no value for a field.
    data class Defaults(
        val eventThreshold: Int?,
        val metricsEnabled: Map<String, Boolean>,
        val pingsEnabled: Map<String, Boolean>,
    ) {
    }
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "event_threshold" to this.eventThreshold,
            "metrics_enabled" to this.metricsEnabled,
            "pings_enabled" to this.pingsEnabled
        ))
    }
}
