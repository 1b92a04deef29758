/*
 * Returns the accountSyncDecoupleM1 enabled flag when classId is 0. Any other classId, such as 1
 * or -1, returns TopSites.lazyMetric84().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda84` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.accountSyncDecoupleM1.value().enabled
            }
            else -> {
                return TopSites.lazyMetric84()
            }
        }
    }
}
