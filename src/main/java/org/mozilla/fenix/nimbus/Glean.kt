/*
 * Holds the Glean settings read from a Nimbus Variables source. Each property looks up its key on
 * first access, keeps that result through lazy, and uses a fixed value when the key is missing.
 * The nested metric configuration is built as a GleanServerKnobsConfiguration over the
 * sub-variables. toJSONObject reads every property, so its output shows the resolved values.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class Glean(
    val _variables: Variables,
) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()

    /**
     * If the sub-object is present, its missing fields fall back to the defaults' own defaults,
     * which are no threshold and empty maps. If it is absent, the whole default configuration is
     * used.
     */
    val gleanMetricConfiguration: GleanServerKnobsConfiguration by lazy {
        _variables.getVariables("gleanMetricConfiguration")?.let { inner ->
            GleanServerKnobsConfiguration(inner, _defaults.gleanMetricConfiguration._defaults)
        } ?: _defaults.gleanMetricConfiguration
    }

    val delayPingLifetimeIo: Boolean by lazy {
        _variables.getBool("delay-ping-lifetime-io") ?: true
    }

    val enableEventTimestamps: Boolean by lazy {
        _variables.getBool("enable-event-timestamps") ?: true
    }

    val pingLifetimeMaxTime: Int by lazy {
        _variables.getInt("ping-lifetime-max-time") ?: 2000
    }

    val pingLifetimeThreshold: Int by lazy {
        _variables.getInt("ping-lifetime-threshold") ?: 1000
    }

    // Fallback values used when Nimbus supplies no value for a field.
    data class Defaults(
        val delayPingLifetimeIo: Boolean = true,
        val enableEventTimestamps: Boolean = true,
        val gleanMetricConfiguration: GleanServerKnobsConfiguration = GleanServerKnobsConfiguration(),
        val pingLifetimeMaxTime: Int = 2000,
        val pingLifetimeThreshold: Int = 1000,
    ) {
    }
    /**
     * Serialising forces every lazy property to be evaluated, including the nested configuration's
     * own toJSONObject.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "delay-ping-lifetime-io" to this.delayPingLifetimeIo,
            "enable-event-timestamps" to this.enableEventTimestamps,
            "gleanMetricConfiguration" to this.gleanMetricConfiguration.toJSONObject(),
            "ping-lifetime-max-time" to this.pingLifetimeMaxTime,
            "ping-lifetime-threshold" to this.pingLifetimeThreshold
        ))
    }
}
