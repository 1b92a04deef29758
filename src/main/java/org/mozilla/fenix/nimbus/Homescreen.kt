package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith

/**
 * This object is the configuration holder for the `homescreen` feature, which is responsible for
 * showing or hiding sections in homepage.
 */
class Homescreen (
	internal val _variables: Variables,
) : FMLFeatureInterface {
	data class Defaults(
		val sectionsEnabled: Map<HomeScreenSection, Boolean>,
	)

	internal val _defaults = Defaults(
		sectionsEnabled = mapOf(HomeScreenSection.TOP_SITES to true,
	HomeScreenSection.JUMP_BACK_IN to true,
	HomeScreenSection.POCKET to true,
	HomeScreenSection.POCKET_SPONSORED_STORIES to true,
	HomeScreenSection.SYNCED_TABS to true,
	HomeScreenSection.COLLECTIONS to true,
	HomeScreenSection.PRIVACY_REPORT to true),
	)

	/**
	 * The value of `sections-enabled`, merged over the default (in-app) values.
	 * Unknown section names are dropped.
	 */
	val sectionsEnabled: Map<HomeScreenSection, Boolean> by lazy {
		/**
		 * Unknown names are dropped first, then sent entries override defaults section by section,
		 * and unsent sections keep their default. Example: {"pocket": false, "x": true} yields
		 * pocket false and the other six sections true.
		 */
		_variables.getBoolMap("sections-enabled")
			?.mapKeysNotNull(HomeScreenSection.Companion::enumValue)
			?.mergeWith(_defaults.sectionsEnabled)
			?: _defaults.sectionsEnabled
	}

	override fun toJSONObject(): JSONObject = JSONObject(
		mapOf("sections-enabled" to sectionsEnabled.mapKeysNotNull { it -> when (it) {
				HomeScreenSection.TOP_SITES -> "top-sites"
				HomeScreenSection.JUMP_BACK_IN -> "jump-back-in"
				HomeScreenSection.POCKET -> "pocket"
				HomeScreenSection.POCKET_SPONSORED_STORIES -> "pocket-sponsored-stories"
				HomeScreenSection.SYNCED_TABS -> "synced-tabs"
				HomeScreenSection.COLLECTIONS -> "collections"
				HomeScreenSection.PRIVACY_REPORT -> "privacy-report"
			} })
		)
}
