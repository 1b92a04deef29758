package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `pdf-viewer` feature: each value comes from the experiment's variables when they set it, else
 * from [Defaults].
 */
class PdfViewer(val _variables: Variables) : FMLFeatureInterface {
    val _defaults: Defaults = Defaults()

    val androidUiTools: Boolean by lazy { _variables.getBool("android-ui-tools") ?: _defaults.androidUiTools }

    data class Defaults(
        val androidUiTools: Boolean = false,
    )

    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "android-ui-tools" to androidUiTools,
        ),
    )
}
