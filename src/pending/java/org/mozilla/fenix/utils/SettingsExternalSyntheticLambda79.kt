/*
 * Picks a result by classId on each invoke: 0 reads the oledTheme enabled flag, 1 builds a
 * LayoutNode, and every other value, negatives included, returns the TopSites metric.
 */
package org.mozilla.fenix.utils

import androidx.compose.ui.node.LayoutNode
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda79` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.oledTheme.value().enabled
            }
            1 -> {
                // A new node is created on every call.
                return LayoutNode(3)
            }
            else -> {
                return TopSites.lazyMetric79()
            }
        }
    }
}
