/*
 * Declares two event metrics for the collections migration promo, a click and an impression, both
 * sent in the events ping with ping lifetime under the collections_migration category. Each is
 * built lazily on first access. The impression carries an optional source extra through
 * PromoImpressionExtra, while the click uses NoExtras and allows no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

@Suppress("ClassName", "EnumEntryName", "LongMethod", "LargeClass")
object CollectionsMigration {
    private val promoClickDelegate: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType(
            CommonMetricData(
                category = "collections_migration",
                name = "promo_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, true
                ),
            allowedExtraKeys = listOf()
        )
    }
    
    @get:JvmName("promoClick")
    val promoClick: EventMetricType<NoExtras> by promoClickDelegate
            
    /**
     * Converts the extra into the string map recorded with the event. A null source yields an
     * empty map, so the key is left out rather than sent empty.
     */
    data class PromoImpressionExtra(
        val source: String? = null, ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            source?.let { put("source", it) }
        }
    }
    
    private val promoImpressionDelegate: Lazy<EventMetricType<PromoImpressionExtra>> = lazy {
        EventMetricType<PromoImpressionExtra>(
            CommonMetricData(
                category = "collections_migration",
                name = "promo_impression",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, true
                ),
            allowedExtraKeys = listOf("source")
        )
    }
    
    @get:JvmName("promoImpression")
    val promoImpression: EventMetricType<PromoImpressionExtra> by promoImpressionDelegate
            
}
