package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * This object is the configuration holder for the isolated-content-processes feature.
 */
class IsolatedContentProcesses (
	internal val _variables: Variables,
) : FMLFeatureInterface {
	/**
	 * The two flags are read independently; neither default depends on the other.
	 */
	data class Defaults(
		val appZygotePreloading: Boolean,
		val enabled: Boolean,
	)

	internal val _defaults = Defaults(
		appZygotePreloading = false,
		enabled = false,
	)

	/**
	 * The value of `app-zygote-preloading`. The default (in-app) value will be
	 * returned when the variable is absent.
	 */
	val appZygotePreloading: Boolean by lazy {
		/**
		 * Both flags default to false, and each is read and cached separately on first access.
		 */
		_variables.getBool("app-zygote-preloading") ?: _defaults.appZygotePreloading
	}

	/**
	 * The value of `enabled`. The default (in-app) value will be
	 * returned when the variable is absent.
	 */
	val enabled: Boolean by lazy {
		_variables.getBool("enabled") ?: _defaults.enabled
	}

	override fun toJSONObject(): JSONObject = JSONObject().apply {
		// Written under the same keys that the two properties read.
		put("app-zygote-preloading", appZygotePreloading)
		put("enabled", enabled)
		}
}
