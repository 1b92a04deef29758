package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * This object is the configuration holder for the import-bookmarks feature.
 */
class ImportBookmarks (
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
		 * Disabled unless the variable says true; lazy keeps the first value for this instance.
		 */
		_variables.getBool("enabled") ?: _defaults.enabled
	}

	override fun toJSONObject(): JSONObject = JSONObject().apply {
		// Serializes the resolved flag, false when the variable is absent.
		put("enabled", enabled)
		}
}
