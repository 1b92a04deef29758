/*
 * With classId 0, invoke returns the constant false and consults no feature. Any other classId
 * returns TopSites.lazyMetric73().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda73` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return false
            }
            else -> {
                return TopSites.lazyMetric73()
            }
        }
    }
}
