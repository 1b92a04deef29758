/*
 * Declares one event metric in the voice_search category, built lazily on first read and sent in
 * the events ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object VoiceSearch {
  /**
   * The NoExtras type and the empty extra-key list mean this event carries no extra fields.
   */
  @get:JvmName("tapped")
  public val tapped: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
        CommonMetricData(
            category = "voice_search", 
            name = "tapped", 
            sendInPings = listOf("events"), 
            lifetime = Lifetime.PING, 
            disabled = false,
            null,
            true
        ),
        listOf(
          
        )
    )
  }
}
