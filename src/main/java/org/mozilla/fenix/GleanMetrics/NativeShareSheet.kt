/*
 * Declares the share sheet's telemetry events: a plain QR-code tap event and a shown event that
 * can carry a source extra. Both metrics are lazily built EventMetricType instances sent to the
 * events ping with PING lifetime. ShownExtra turns its optional source into the extras map that
 * the shown event records.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

object NativeShareSheet {
    /**
     * Name: qr_code_tapped
     * Type: event
     */

    @get:JvmName("qrCodeTapped")
    val qrCodeTapped: EventMetricType<mozilla.telemetry.glean.`private`.NoExtras> by lazy<EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>> {
        EventMetricType<mozilla.telemetry.glean.`private`.NoExtras>(
            CommonMetricData(
                category = "native_share_sheet",
                name = "qr_code_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf<String>(
            )
        )
    }

    /**
     * Name: shown
     * Type: event
     *
     * Extra Key: source
     */

    @get:JvmName("shown")
    val shown: EventMetricType<NativeShareSheet.ShownExtra> by lazy<EventMetricType<NativeShareSheet.ShownExtra>> {
        // The allowed-key list names source, which must stay in step with the key that
        // ShownExtra.toExtraRecord writes.
        EventMetricType<NativeShareSheet.ShownExtra>(
            CommonMetricData(
                category = "native_share_sheet",
                name = "shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf<String>(
                "source"
            )
        )
    }

    /**
     * Data container for the extra keys of the shown event in native_share_sheet category.
     */
    data class ShownExtra(
        val source: String? = null
    ) : EventExtras {
        /**
         * Only non-null fields become map entries, so ShownExtra() yields an empty map and
         * ShownExtra("menu") yields {source=menu}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this@ShownExtra.source?.let { map["source"] = it }
            return map
        }
    }
}
