/*
 * Offers two experiment flags, each computed by its own initializer once on first read, and
 * reports both as JSON under their hyphenated variable names.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.fenix.HomeActivityExternalSyntheticLambda29
import org.mozilla.fenix.HomeActivityExternalSyntheticLambda30

/**
 * The `alternative-app-launcher-icon` feature; [enabled] is read by
 * [HomeActivityExternalSyntheticLambda29], [resetToDefault] by [HomeActivityExternalSyntheticLambda30].
 */
class AlternativeAppLauncherIcon(val _variables: Variables) : FMLFeatureInterface {
    /**
     * Cached after the first read; the cast to Lazy<Boolean> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val enabled: Boolean by lazy(HomeActivityExternalSyntheticLambda29(this, 1)) as Lazy<Boolean>

    @Suppress("UNCHECKED_CAST")
    val resetToDefault: Boolean by lazy(HomeActivityExternalSyntheticLambda30(this, 1)) as Lazy<Boolean>

    /**
     * Building the JSON reads both properties, so it computes any not yet read.
     */
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "enabled" to enabled,
            "reset-to-default" to resetToDefault,
        ),
    )
}
