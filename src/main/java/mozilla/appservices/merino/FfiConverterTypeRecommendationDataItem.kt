/*
 * Encodes a RecommendationDataItem as its twelve fields laid end to end in declaration order,
 * mixing required strings, optional strings, a boolean and longs. read, allocationSize and write
 * each walk the fields in the same sequence. Nothing in the buffer marks where one field ends
 * except each converter's own encoding.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeRecommendationDataItem: FfiConverterRustBuffer<RecommendationDataItem> {
    override fun read(buf: ByteBuffer): RecommendationDataItem {
        // Named arguments let the constructor take the fields in any order, but the reads still
        // run top to bottom, so reordering these lines changes which bytes land in which field.
        return RecommendationDataItem(
            corpusItemId = FfiConverterString.read(buf),
            scheduledCorpusItemId = FfiConverterOptionalString.read(buf),
            url = FfiConverterString.read(buf),
            title = FfiConverterString.read(buf),
            excerpt = FfiConverterString.read(buf),
            topic = FfiConverterOptionalString.read(buf),
            publisher = FfiConverterString.read(buf),
            isTimeSensitive = FfiConverterBoolean.read(buf),
            imageUrl = FfiConverterString.read(buf),
            iconUrl = FfiConverterOptionalString.read(buf),
            tileId = FfiConverterOptionalLong.read(buf),
            receivedRank = FfiConverterLong.read(buf),
        )
    }

    /**
     * The total is the plain sum of the field sizes; optional fields such as topic or tileId still
     * add whatever their converter reports for null.
     */
    override fun allocationSize(value: RecommendationDataItem) = (
            FfiConverterString.allocationSize(value.corpusItemId) +
            FfiConverterOptionalString.allocationSize(value.scheduledCorpusItemId) +
            FfiConverterString.allocationSize(value.url) +
            FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.excerpt) +
            FfiConverterOptionalString.allocationSize(value.topic) +
            FfiConverterString.allocationSize(value.publisher) +
            FfiConverterBoolean.allocationSize(value.isTimeSensitive) +
            FfiConverterString.allocationSize(value.imageUrl) +
            FfiConverterOptionalString.allocationSize(value.iconUrl) +
            FfiConverterOptionalLong.allocationSize(value.tileId) +
            FfiConverterLong.allocationSize(value.receivedRank)
    )

    /**
     * Must mirror read exactly; for example, scheduledCorpusItemId goes second, right after
     * corpusItemId.
     */
    override fun write(value: RecommendationDataItem, buf: ByteBuffer) {
        FfiConverterString.write(value.corpusItemId, buf)
        FfiConverterOptionalString.write(value.scheduledCorpusItemId, buf)
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.excerpt, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterString.write(value.publisher, buf)
        FfiConverterBoolean.write(value.isTimeSensitive, buf)
        FfiConverterString.write(value.imageUrl, buf)
        FfiConverterOptionalString.write(value.iconUrl, buf)
        FfiConverterOptionalLong.write(value.tileId, buf)
        FfiConverterLong.write(value.receivedRank, buf)
    }
}
