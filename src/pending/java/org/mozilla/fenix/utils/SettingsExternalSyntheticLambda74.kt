/*
 * Returns the googleLensIntegration enabled flag when classId is 0. Any other classId, such as 3
 * or -1, returns TopSites.lazyMetric74().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda74` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.googleLensIntegration.value().enabled
            }
            else -> {
                return TopSites.lazyMetric74()
            }
        }
    }
}
