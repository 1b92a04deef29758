/*
 * Acts as a no-argument function keyed by classId. Value 0 gives the tabGroupsStrip enabled flag,
 * 1 gives CrashReporter.requireInstance, and any other value gives TopSites.lazyMetric72().
 */
package org.mozilla.fenix.utils

import mozilla.components.lib.crash.CrashReporter
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda72` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.tabGroupsStrip.value().enabled
            }
            1 -> {
                // The instance is read at each invoke rather than captured when this object is
                // built.
                return CrashReporter.requireInstance
            }
            else -> {
                return TopSites.lazyMetric72()
            }
        }
    }
}
