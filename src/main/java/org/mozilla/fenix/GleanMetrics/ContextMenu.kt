/*
 * Declares one event metric, item_tapped in the context_menu category, created lazily on first
 * access and sent in the events ping. Its optional named extra is passed in through
 * ItemTappedExtra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

@Suppress("ClassName", "EnumEntryName", "LongMethod", "LargeClass")
object ContextMenu {
    data class ItemTappedExtra(
        val named: String? = null, ) : EventExtras {
        /**
         * Only a non-null named value becomes an entry, under the same key as the single allowed
         * extra key declared below.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            named?.let { put("named", it) }
        }
    }
    
    private val itemTappedDelegate: Lazy<EventMetricType<ItemTappedExtra>> = lazy {
        EventMetricType<ItemTappedExtra>(
            CommonMetricData(
                category = "context_menu",
                name = "item_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, true
                ),
            allowedExtraKeys = listOf("named")
        )
    }
    
    @get:JvmName("itemTapped")
    val itemTapped: EventMetricType<ItemTappedExtra> by itemTappedDelegate
            
}
