/*
 * Defines the Glean telemetry for the ads client under the category ads_client. Every metric is
 * sent in the metrics ping with a ping lifetime, so each value is cleared once that ping is sent.
 * Each metric is labeled. An eagerly built template fixes the type of value a label holds, and a
 * lazily built LabeledMetricType wraps that template. Four wrap string templates, so each label
 * holds text, and clientOperationTotal wraps a counter. Callers pick a label on the labeled metric
 * before recording.
 */
package org.mozilla.appservices.adsclient.GleanMetrics

import kotlin.collections.listOf

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.StringMetricType

object AdsClient {

    /**
     * Template for buildCacheError's per-label sub-metrics. It is built when the object is first
     * loaded, not lazily, so the lazy block below can always read it. Its category and name match
     * the labeled metric that wraps it.
     */
    val buildCacheErrorLabel = StringMetricType(
        CommonMetricData(
            "ads_client", 
            "build_cache_error",
            listOf("metrics"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * Errors building the Mozilla Ad caches
     * 
     * Send in pings: metrics
     */
    val buildCacheError by lazy { 
        // Built on first access and cached by lazy. Passing null as the label set leaves labels
        // open, so the caller chooses them when recording rather than picking from a fixed list.
        LabeledMetricType(
            false,
            "ads_client",
            Lifetime.PING,
            "build_cache_error",
            null,
            listOf("metrics"),
            buildCacheErrorLabel
        ) 
    }

    val clientErrorLabel = StringMetricType(
        CommonMetricData(
            "ads_client", 
            "client_error",
            listOf("metrics"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * Errors of calling operations of the Mozilla Ad client
     * 
     * Send in pings: metrics
     */
    val clientError by lazy { 
        LabeledMetricType(
            false,
            "ads_client",
            Lifetime.PING,
            "client_error",
            null,
            listOf("metrics"),
            clientErrorLabel
        ) 
    }

    /**
     * This is a counter template, not a string one. Each label of clientOperationTotal keeps its
     * own running count, so recording under one label per operation gives per-operation totals in
     * the ping.
     */
    val clientOperationTotalLabel = CounterMetricType(
        CommonMetricData(
            "ads_client", 
            "client_operation_total",
            listOf("metrics"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * Total of operations of the Mozilla Ad client
     * 
     * Send in pings: metrics
     */
    val clientOperationTotal by lazy { 
        LabeledMetricType(
            false,
            "ads_client",
            Lifetime.PING,
            "client_operation_total",
            null,
            listOf("metrics"),
            clientOperationTotalLabel
        ) 
    }

    val deserializationErrorLabel = StringMetricType(
        CommonMetricData(
            "ads_client", 
            "deserialization_error",
            listOf("metrics"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * Deserialization errors that occur via the Mozilla Ad client
     * 
     * Send in pings: metrics
     */
    val deserializationError by lazy { 
        LabeledMetricType(
            false,
            "ads_client",
            Lifetime.PING,
            "deserialization_error",
            null,
            listOf("metrics"),
            deserializationErrorLabel
        ) 
    }

    val httpCacheOutcomeLabel = StringMetricType(
        CommonMetricData(
            "ads_client", 
            "http_cache_outcome",
            listOf("metrics"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * Outcomes of the HTTP cache of the Mozilla Ad client
     * 
     * Send in pings: metrics
     */
    val httpCacheOutcome by lazy { 
        LabeledMetricType(
            false,
            "ads_client",
            Lifetime.PING,
            "http_cache_outcome",
            null,
            listOf("metrics"),
            httpCacheOutcomeLabel
        ) 
    }

}
