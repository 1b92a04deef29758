/*
 * Exposes the `android-ui-tools` experiment flag as a Boolean computed once on first read,
 * serialized to JSON.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `pdf-viewer` feature; [androidUiTools] is read by [PdfViewerLambda].
 */
class PdfViewer(val _variables: Variables) : FMLFeatureInterface {
    /**
     * Unchecked cast; the result type isn't verified.
     */
    @Suppress("UNCHECKED_CAST")
    val androidUiTools: Boolean by lazy(PdfViewerLambda(this, 0)) as Lazy<Boolean>

    override fun toJSONObject(): JSONObject = JSONObject(mapOf("android-ui-tools" to androidUiTools))
}
