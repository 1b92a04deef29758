/*
 * Returns the pdfViewer feature's androidUiTools property, not an enabled flag, when classId is 0.
 * Any other classId returns TopSites.lazyMetric82().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda82` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.pdfViewer.value().androidUiTools
            }
            else -> {
                return TopSites.lazyMetric82()
            }
        }
    }
}
