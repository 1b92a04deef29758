package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * This object is the configuration holder for the javascript feature.
 */
class Javascript (
	internal val _variables: Variables,
) : FMLFeatureInterface {
	data class Defaults(
		val parallelMarkingEnabled: Boolean,
	)

	internal val _defaults = Defaults(
		parallelMarkingEnabled = false,
	)

	/**
	 * The value of `parallelMarkingEnabled`. The default (in-app) value will be
	 * returned when the variable is absent.
	 */
	val parallelMarkingEnabled: Boolean by lazy {
		/**
		 * Unlike the kebab-case keys elsewhere, this key is camelCase; the lookup needs this exact
		 * spelling.
		 */
		_variables.getBool("parallelMarkingEnabled") ?: _defaults.parallelMarkingEnabled
	}

	override fun toJSONObject(): JSONObject = JSONObject().apply {
		// Written under the same camelCase key that the property reads.
		put("parallelMarkingEnabled", parallelMarkingEnabled)
		}
}
