package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * This object is the configuration holder for the homepage-wrexham-widget feature.
 */
class HomepageWrexhamWidget (
	internal val _variables: Variables,
) : FMLFeatureInterface {
	data class Defaults(
		val enabled: Boolean,
	)

	internal val _defaults = Defaults(
		enabled = false,
	)

	/**
	 * The value of `enabled`. The default (in-app) value will be
	 * returned when the variable is absent.
	 */
	val enabled: Boolean by lazy {
		/**
		 * Off unless the variable sets it; lazy reads it once and keeps it for this instance.
		 */
		_variables.getBool("enabled") ?: _defaults.enabled
	}

	override fun toJSONObject(): JSONObject = JSONObject().apply {
		// Writes the resolved flag, so an absent variable serializes as false.
		put("enabled", enabled)
		}
}
