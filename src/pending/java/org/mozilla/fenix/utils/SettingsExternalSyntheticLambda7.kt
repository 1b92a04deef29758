/*
 * Returns the privateBrowsingLock enabled flag when classId is 0. Every other classId, negative
 * values included since toInt keeps the sign, returns TopSites.lazyMetric7().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda7` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.privateBrowsingLock.value().enabled
            }
            else -> {
                return TopSites.lazyMetric7()
            }
        }
    }
}
