/*
 * Declares four Glean event metrics in the search_widget category. Each one is recorded into the
 * events ping with PING lifetime and is paired with its own small extras class. A caller builds an
 * extras object, and its toExtraRecord turns the optional widgetType into the widget_type key,
 * which the metric's allowedExtraKeys accepts. Each metric object is created once, on the first
 * read of its property, through Kotlin's lazy delegate.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

object SearchWidget {
    /**
     * The JvmName keeps the Java getter as lensButton() rather than getLensButton(). The lazy
     * block runs once, on the first read, and later reads return the same instance.
     */
    @get:JvmName("lensButton")
    val lensButton: EventMetricType<LensButtonExtra> by lazy {
        EventMetricType<LensButtonExtra>(
            CommonMetricData(
                category = "search_widget",
                name = "lens_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("widget_type")
        )
    }
    /**
     * Extras for lensButton. widgetType defaults to null, so callers may record the event with no
     * extra at all.
     */
    data class LensButtonExtra(
        val widgetType: String? = null
    ) : EventExtras {
        /**
         * Adds widget_type only when widgetType is set, so LensButtonExtra() yields an empty map
         * and LensButtonExtra("a") yields {widget_type=a}. The key string must match the
         * allowedExtraKeys entry above.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            widgetType?.let { map["widget_type"] = it }
            return map
        }
    }
    @get:JvmName("newTabButton")
    val newTabButton: EventMetricType<NewTabButtonExtra> by lazy {
        EventMetricType<NewTabButtonExtra>(
            CommonMetricData(
                category = "search_widget",
                name = "new_tab_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("widget_type")
        )
    }
    /**
     * Same shape as LensButtonExtra, but it is typed to newTabButton, so the two kinds of extras
     * cannot be passed to each other's metric.
     */
    data class NewTabButtonExtra(
        val widgetType: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            widgetType?.let { map["widget_type"] = it }
            return map
        }
    }
    @get:JvmName("voiceButton")
    val voiceButton: EventMetricType<VoiceButtonExtra> by lazy {
        EventMetricType<VoiceButtonExtra>(
            CommonMetricData(
                category = "search_widget",
                name = "voice_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("widget_type")
        )
    }
    data class VoiceButtonExtra(
        val widgetType: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            widgetType?.let { map["widget_type"] = it }
            return map
        }
    }
    @get:JvmName("widgetAdded")
    val widgetAdded: EventMetricType<WidgetAddedExtra> by lazy {
        EventMetricType<WidgetAddedExtra>(
            CommonMetricData(
                category = "search_widget",
                name = "widget_added",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("widget_type")
        )
    }
    data class WidgetAddedExtra(
        val widgetType: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            widgetType?.let { map["widget_type"] = it }
            return map
        }
    }
}
