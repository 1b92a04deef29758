/*
 * Returns the collectionsToTabGroupsMigration feature's hideCollectionsUi property, not its
 * enabled flag, when classId is 0. Any other classId returns TopSites.lazyMetric83().
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda83` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.collectionsToTabGroupsMigration.value().hideCollectionsUi
            }
            else -> {
                return TopSites.lazyMetric83()
            }
        }
    }
}
