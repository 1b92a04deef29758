package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * This object is the configuration holder for the `homepage-opening-screen-default` feature.
 */
class HomepageOpeningScreenDefault (
	internal val _variables: Variables,
) : FMLFeatureInterface {
	data class Defaults(
		val defaultOption: OpeningScreenOption,
	)

	internal val _defaults = Defaults(
		defaultOption = OpeningScreenOption.HOMEPAGE_FOUR_HOURS,
	)

	/**
	 * The value of `default-option`. The default (in-app) value will be
	 * returned when the variable is absent or not a known option.
	 */
	val defaultOption: OpeningScreenOption by lazy {
		/**
		 * A missing key and an unrecognized option string both fall back to HOMEPAGE_FOUR_HOURS;
		 * lazy keeps the first result for this instance.
		 */
		_variables.getString("default-option")?.let(OpeningScreenOption.Companion::enumValue) ?: _defaults.defaultOption
	}

	override fun toJSONObject(): JSONObject = JSONObject().apply {
		// This when is exhaustive, so a new OpeningScreenOption will not compile until it gets its
		// string here, written under the key that defaultOption reads.
		put("default-option", when (defaultOption) {
			OpeningScreenOption.HOMEPAGE -> "homepage"
			OpeningScreenOption.HOMEPAGE_FOUR_HOURS -> "homepage-four-hours"
			OpeningScreenOption.LAST_TAB -> "last-tab"
		})
		}
}
