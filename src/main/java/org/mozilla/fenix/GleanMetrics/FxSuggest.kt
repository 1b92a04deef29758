/*
 * Declares the Glean metrics that carry Firefox Suggest telemetry, all in the "fx_suggest"
 * category. Each property is a lazy singleton, so its metric object is built on first access and
 * reused afterwards. Every metric uses Lifetime.PING, meaning a recorded value is held only until
 * the ping that carries it is submitted, then cleared. Callers therefore set the needed metrics
 * first and submit the ping last; values set after submission go into the next ping. All metrics
 * except queryCount target the "fx-suggest" ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.QuantityMetricType
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.UrlMetricType
import mozilla.telemetry.glean.`private`.UuidMetricType

/**
 * Data collection related to Firefox Suggest features. For Firefox Suggest
 * ping telemetry information, see the `fx-suggest` ping.
 */
object FxSuggest {
    /**
     * The JVM getter name makes Java callers use advertiser() instead of getAdvertiser(); every
     * property below follows the same pattern.
     */
    @get:JvmName("advertiser")
    val advertiser: StringMetricType by lazy {
        // The property name is camelCase, but the metric name sent to Glean is the snake_case
        // string in the CommonMetricData argument, such as "block_id" for blockId.
        StringMetricType(
            CommonMetricData(
                "fx_suggest",
                "advertiser",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("blockId")
    val blockId: QuantityMetricType by lazy {
        // A quantity metric holds one integer value; Glean rejects negative values and records an
        // error instead of storing them.
        QuantityMetricType(
            CommonMetricData(
                "fx_suggest",
                "block_id",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("contextId")
    val contextId: UuidMetricType by lazy {
        // A UUID metric stores a single identifier, and setting it again within the same ping
        // replaces the earlier value.
        UuidMetricType(
            CommonMetricData(
                "fx_suggest",
                "context_id",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("country")
    val country: StringMetricType by lazy {
        StringMetricType(
            CommonMetricData(
                "fx_suggest",
                "country",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("iabCategory")
    val iabCategory: StringMetricType by lazy {
        // Glean string metrics are length-limited; an overlong value is truncated and an error is
        // recorded.
        StringMetricType(
            CommonMetricData(
                "fx_suggest",
                "iab_category",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("isClicked")
    val isClicked: BooleanMetricType by lazy {
        // Unlike the string and quantity metrics, this holds only true or false.
        BooleanMetricType(
            CommonMetricData(
                "fx_suggest",
                "is_clicked",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("pingType")
    val pingType: StringMetricType by lazy {
        StringMetricType(
            CommonMetricData(
                "fx_suggest",
                "ping_type",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("position")
    val position: QuantityMetricType by lazy {
        // Stored the same way as blockId, as a single non-negative integer.
        QuantityMetricType(
            CommonMetricData(
                "fx_suggest",
                "position",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    // Sent in the `fx-suggest-api` ping, unlike the other metrics here.
    @get:JvmName("queryCount")
    val queryCount: QuantityMetricType by lazy {
        // Because it is listed only in "fx-suggest-api", submitting "fx-suggest" neither sends nor
        // clears this value.
        QuantityMetricType(
            CommonMetricData(
                "fx_suggest",
                "query_count",
                listOf("fx-suggest-api"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("reportingUrl")
    val reportingUrl: UrlMetricType by lazy {
        // A URL metric holds the value as a URL, which Glean checks for length and format.
        UrlMetricType(
            CommonMetricData(
                "fx_suggest",
                "reporting_url",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }

    @get:JvmName("suggestionId")
    val suggestionId: UuidMetricType by lazy {
        // Paired with contextId, this is a second UUID in the same ping, and each is set
        // independently.
        UuidMetricType(
            CommonMetricData(
                "fx_suggest",
                "suggestion_id",
                listOf("fx-suggest"),
                Lifetime.PING,
                false,
                null,
                false
            )
        )
    }
}
