/*
 * Acts as a no-argument function whose result depends on the classId byte fixed at construction.
 * Value 0 gives a Boolean feature check, 1 gives CrashReporter.requireInstance, and any other
 * value gives TopSites.lazyMetric69().
 */
package org.mozilla.fenix.utils

import mozilla.components.lib.crash.CrashReporter
import org.mozilla.fenix.Config
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda69` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                // When Config.channel.isDebug() is true, this returns true without reading the
                // tabGroupsDragAndDrop feature, because || stops at the first true operand.
                return Config.channel.isDebug() || FxNimbus.features.tabGroupsDragAndDrop.value().enabled
            }
            1 -> {
                return CrashReporter.requireInstance
            }
            else -> {
                return TopSites.lazyMetric69()
            }
        }
    }
}
