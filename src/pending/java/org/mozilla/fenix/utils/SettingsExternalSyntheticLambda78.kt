/*
 * Returns the uninstallSurvey enabled flag when classId is 0. Any other classId, such as 1 or -1,
 * returns TopSites.lazyMetric78().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda78` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.uninstallSurvey.value().enabled
            }
            else -> {
                return TopSites.lazyMetric78()
            }
        }
    }
}
