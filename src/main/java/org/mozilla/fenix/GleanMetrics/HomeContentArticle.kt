/*
 * Defines the click and impression events for home content articles, each sent in the home ping
 * with a PING lifetime. Each event has a data class of optional extras. Its toExtraRecord turns
 * the non-null fields into a string map, using the same key names as the metric's allowed-extras
 * list. The metric objects are built on the first call to click() or impression() and reused after
 * that. Callers record through the returned EventMetricType with an instance of the matching
 * extras class.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

object HomeContentArticle {

    data class ClickExtra(
            val corpusItemId: String? = null,
            val isSponsored: Boolean? = null,
            val position: Int? = null,
            val receivedRank: Int? = null,
            val recommendedAt: Int? = null,
            val scheduledCorpusItemId: String? = null,
            val source: String? = null,
            val tileId: Int? = null,
            val topic: String? = null
    ) : EventExtras {
        /**
         * Only non-null fields become entries, each value rendered with toString. For example,
         * ClickExtra(position = 3, isSponsored = false) yields {is_sponsored=false, position=3},
         * and an all-null instance yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (corpusItemId != null) {
                map["corpus_item_id"] = corpusItemId
            }
            if (isSponsored != null) {
                map["is_sponsored"] = isSponsored.toString()
            }
            if (position != null) {
                map["position"] = position.toString()
            }
            if (receivedRank != null) {
                map["received_rank"] = receivedRank.toString()
            }
            if (recommendedAt != null) {
                map["recommended_at"] = recommendedAt.toString()
            }
            if (scheduledCorpusItemId != null) {
                map["scheduled_corpus_item_id"] = scheduledCorpusItemId
            }
            if (source != null) {
                map["source"] = source.toString()
            }
            if (tileId != null) {
                map["tile_id"] = tileId.toString()
            }
            if (topic != null) {
                map["topic"] = topic.toString()
            }
            return map
        }
    }
    /**
     * Kotlin's lazy runs this block once, on the first click() call, and hands back the same
     * instance after that. The key list names the same nine keys that ClickExtra.toExtraRecord can
     * write.
     */
    private val clickDelegate = lazy {
        EventMetricType<ClickExtra>(
            CommonMetricData(
                category = "home.content.article",
                name = "click",
                sendInPings = listOf("home"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("corpus_item_id", "is_sponsored", "position", "received_rank", "recommended_at", "scheduled_corpus_item_id", "source", "tile_id", "topic")
        )
    }
    /**
     * Every call returns the one shared metric, and only the first call constructs it.
     */
    fun click(): EventMetricType<ClickExtra> = clickDelegate.value
    /**
     * Same fields, key names and conversion as ClickExtra, but kept as a separate type so
     * impression() accepts only these extras.
     */
    data class ImpressionExtra(
            val corpusItemId: String? = null,
            val isSponsored: Boolean? = null,
            val position: Int? = null,
            val receivedRank: Int? = null,
            val recommendedAt: Int? = null,
            val scheduledCorpusItemId: String? = null,
            val source: String? = null,
            val tileId: Int? = null,
            val topic: String? = null
    ) : EventExtras {
        /**
         * Skips null fields exactly as ClickExtra does, so ImpressionExtra() with no arguments
         * produces an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (corpusItemId != null) {
                map["corpus_item_id"] = corpusItemId
            }
            if (isSponsored != null) {
                map["is_sponsored"] = isSponsored.toString()
            }
            if (position != null) {
                map["position"] = position.toString()
            }
            if (receivedRank != null) {
                map["received_rank"] = receivedRank.toString()
            }
            if (recommendedAt != null) {
                map["recommended_at"] = recommendedAt.toString()
            }
            if (scheduledCorpusItemId != null) {
                map["scheduled_corpus_item_id"] = scheduledCorpusItemId
            }
            if (source != null) {
                map["source"] = source.toString()
            }
            if (tileId != null) {
                map["tile_id"] = tileId.toString()
            }
            if (topic != null) {
                map["topic"] = topic.toString()
            }
            return map
        }
    }
    /**
     * Built once on the first impression() call; it differs from the click metric only in its name
     * and extras type.
     */
    private val impressionDelegate = lazy {
        EventMetricType<ImpressionExtra>(
            CommonMetricData(
                category = "home.content.article",
                name = "impression",
                sendInPings = listOf("home"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("corpus_item_id", "is_sponsored", "position", "received_rank", "recommended_at", "scheduled_corpus_item_id", "source", "tile_id", "topic")
        )
    }
    fun impression(): EventMetricType<ImpressionExtra> = impressionDelegate.value
}
