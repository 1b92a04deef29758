package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * This object is the configuration holder for the homepage-trending-recent-search feature.
 */
class HomepageTrendingRecentSearch (
	internal val _variables: Variables,
) : FMLFeatureInterface {
	data class Defaults(
		val enabled: Boolean,
	)

	internal val _defaults = Defaults(
		enabled = true,
	)

	/**
	 * The value of `enabled`. The default (in-app) value will be
	 * returned when the variable is absent.
	 */
	val enabled: Boolean by lazy {
		/**
		 * Defaults to true when absent; lazy reads the variable once, so later changes to
		 * _variables are not seen by this instance.
		 */
		_variables.getBool("enabled") ?: _defaults.enabled
	}

	override fun toJSONObject(): JSONObject = JSONObject().apply {
		// Exports the resolved value, so an absent variable appears as true.
		put("enabled", enabled)
		}
}
