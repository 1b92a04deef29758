/*
 * Acts as a no-argument function keyed by classId. Value 0 gives the voiceSearchInDisplayMode
 * enabled flag and 1 gives TopSites.lazyMetric75().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda75` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.voiceSearchInDisplayMode.value().enabled
            }
            1 -> {
                return TopSites.lazyMetric75()
            }
            else -> {
                // Unlike the other keyed cases, the metric here sits on 1 and the fallback is the
                // clock. For example, classId 2 returns the current epoch milliseconds as a boxed
                // Long.
                return System.currentTimeMillis()
            }
        }
    }
}
