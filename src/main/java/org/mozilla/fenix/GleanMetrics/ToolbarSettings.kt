/*
 * Declares one Glean event for toolbar position changes, built lazily on first access and sent in
 * the events ping. Callers record it with a ChangedPositionExtra, whose toExtraRecord turns the
 * optional position into the key-value map Glean attaches to the event.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

object ToolbarSettings {
    /**
     * Recording whenever toolbar position changed
     *
     * Extra Keys Allowed:
     *
     * * position
     */
    @get:JvmName("changedPosition")
    val changedPosition: EventMetricType<ChangedPositionExtra> by lazy {
        EventMetricType<ChangedPositionExtra>(
            CommonMetricData(
                category = "toolbar_settings",
                name = "changed_position",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf("position"),
            )
    }

    // Extras for changed_position
    data class ChangedPositionExtra(
        val position: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                
                // A null position is skipped, so ChangedPositionExtra() records an empty map,
                // while position = "top" gives {"position": "top"}.
                position?.let{
                    put("position", it)
                }
            }
        }
    }

}
