/*
 * Acts as a no-argument function keyed by classId. Value 0 gives the tabGroupsLiveReorder enabled
 * flag, 1 builds a LayoutNode, and any other value gives TopSites.lazyMetric70().
 */
package org.mozilla.fenix.utils

import androidx.compose.ui.node.LayoutNode
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda70` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.tabGroupsLiveReorder.value().enabled
            }
            1 -> {
                // Nothing is cached, so each invoke with classId 1 constructs a new, distinct
                // node.
                return LayoutNode(2)
            }
            else -> {
                return TopSites.lazyMetric70()
            }
        }
    }
}
