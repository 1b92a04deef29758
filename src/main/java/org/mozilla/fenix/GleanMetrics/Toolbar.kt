/*
 * Declares the toolbar button_tapped Glean event, built lazily by its factory on first access of
 * buttonTapped. ButtonTappedExtra holds four optional strings and turns them into the extras map,
 * writing only the fields that are set.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

object Toolbar {
    /**
     * These four allowed extra keys match the keys written in toExtraRecord, so a field added to
     * ButtonTappedExtra needs a matching key here.
     */
    private fun createButtonTapped() = (EventMetricType<ButtonTappedExtra>(CommonMetricData("toolbar", "button_tapped", listOf("events"), Lifetime.PING, false, null, true), listOf("extra", "item", "source", "surface")))

    @get:JvmName("buttonTapped")
    val buttonTapped: EventMetricType<ButtonTappedExtra> by lazy { ((Toolbar::createButtonTapped)(  )) }

    /**
     *
     * Event extras for the toolbar#button_tapped metric.
     *
     * @property extra Extra information about the tap
     * @property item Which item was pressed on the toolbar
     * @property source The source of the tap
     * @property surface The surface of origin
     */
    data class ButtonTappedExtra(
        val extra: String? = null,
        val item: String? = null,
        val source: String? = null,
        val surface: String? = null
    ) : EventExtras {
        /**
         * @return the extras as a map.
         */
        override fun toExtraRecord(): Map<String, String> {
            // For example, ButtonTappedExtra(item = "back", surface = "home") yields {"item":
            // "back", "surface": "home"}, and extra and source are omitted.
            val map = mutableMapOf<String, String>()
            if (this.extra != null) {
                map["extra"] = this.extra
            }
            if (this.item != null) {
                map["item"] = this.item
            }
            if (this.source != null) {
                map["source"] = this.source
            }
            if (this.surface != null) {
                map["surface"] = this.surface
            }
            return map
        }
    }

}
