/*
 * Declares four event metrics without extras for the contextual menu's copy, search, select-all
 * and share taps, all in the contextual_menu category and sent in the events ping with ping
 * lifetime. Each property reads through its own Lazy delegate, so an event object is constructed
 * only when that property is first touched. Each getter is renamed by JvmName, so Java code calls,
 * for example, copyTapped() instead of getCopyTapped(). Because every event uses NoExtras with an
 * empty allowedExtraKeys list, callers record them without extra data.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

@Suppress("ClassName", "EnumEntryName", "LongMethod", "LargeClass")
object ContextualMenu {
    /**
     * The type argument is inferred as NoExtras from the declared Lazy type, so the constructor
     * call can omit it.
     */
    private val copyTappedDelegate: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "copy_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, true
                ),
            allowedExtraKeys = listOf()
        )
    }
    
    @get:JvmName("copyTapped")
    val copyTapped: EventMetricType<NoExtras> by copyTappedDelegate
            
    private val searchTappedDelegate: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "search_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, true
                ),
            allowedExtraKeys = listOf()
        )
    }
    
    @get:JvmName("searchTapped")
    val searchTapped: EventMetricType<NoExtras> by searchTappedDelegate
            
    private val selectAllTappedDelegate: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "select_all_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, true
                ),
            allowedExtraKeys = listOf()
        )
    }
    
    @get:JvmName("selectAllTapped")
    val selectAllTapped: EventMetricType<NoExtras> by selectAllTappedDelegate
            
    private val shareTappedDelegate: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "share_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
                , null, true
                ),
            allowedExtraKeys = listOf()
        )
    }
    
    /**
     * This is the last of the four. A new tap event would follow the same pattern of a delegate
     * plus a renamed property, with its own distinct name.
     */
    @get:JvmName("shareTapped")
    val shareTapped: EventMetricType<NoExtras> by shareTappedDelegate
            
}
