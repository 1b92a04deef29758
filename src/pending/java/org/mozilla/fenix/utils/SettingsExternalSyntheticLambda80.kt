/*
 * Acts as a no-argument function keyed by classId. Value 0 gives the homepageCustomization enabled
 * flag, 1 builds a map serializer, and any other value gives TopSites.lazyMetric80().
 */
package org.mozilla.fenix.utils

import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.nimbus.FxNimbus

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda80` /* synthetic */ constructor(
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return FxNimbus.features.homepageCustomization.value().enabled
            }
            1 -> {
                // Each call creates a new serializer for a LinkedHashMap with String keys and
                // String values. Nothing is shared between invocations.
                return LinkedHashMapSerializer(StringSerializer, StringSerializer)
            }
            else -> {
                return TopSites.lazyMetric80()
            }
        }
    }
}
