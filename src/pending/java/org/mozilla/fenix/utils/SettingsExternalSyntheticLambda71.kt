/*
 * Returns a Boolean for classId 0 and TopSites.lazyMetric71() for every other value.
 */
package org.mozilla.fenix.utils

import org.mozilla.fenix.Config
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda71` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                // Debug channel builds get true without evaluating the tabGroupsOnboarding value.
                // Other builds get that feature's enabled flag.
                return Config.channel.isDebug() || FxNimbus.features.tabGroupsOnboarding.value().enabled
            }
            else -> {
                return TopSites.lazyMetric71()
            }
        }
    }
}
