/*
 * Defines per-sync telemetry for the credit cards engine under category creditcards_sync_v2. Every
 * metric is sent in the creditcards-sync ping with a ping lifetime, so values reset after each
 * send. A sync is described by a UUID, start and finish timespans in milliseconds, labeled
 * incoming and outgoing record counters, a batch counter and labeled failure strings. The labeled
 * metrics wrap eagerly built templates and are themselves created lazily on first access. All
 * labeled metrics here take null label sets, so callers supply the labels.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import kotlin.collections.listOf

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType
import mozilla.telemetry.glean.`private`.LabeledMetricType
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.TimeUnit
import mozilla.telemetry.glean.`private`.TimespanMetricType
import mozilla.telemetry.glean.`private`.UuidMetricType

object CreditcardsSyncV2 {

    /**
     * Template for failureReason. A string sub-metric means each label stores one piece of text,
     * and setting it again in the same ping overwrites it.
     */
    val failureReasonLabel = StringMetricType(
        CommonMetricData(
            "creditcards_sync_v2", 
            "failure_reason",
            listOf("creditcards-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The 'reason' if the sync wasn't successful.
     * 
     * Send in pings: creditcards-sync
     */
    val failureReason by lazy { 
        LabeledMetricType(
            false,
            "creditcards_sync_v2",
            Lifetime.PING,
            "failure_reason",
            null,
            listOf("creditcards-sync"),
            failureReasonLabel
        ) 
    }

    /**
     * Time in milliseconds for sync to finish
     * 
     * Send in pings: creditcards-sync
     */
    val finishedAt by lazy { 
        // Kept in milliseconds, per the unit passed as the second argument. A value of 250 reads
        // as a quarter of a second.
        TimespanMetricType(
            CommonMetricData(
                "creditcards_sync_v2", 
                "finished_at",
                listOf("creditcards-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Counter template for incoming. Each label added at record time gets its own count, which
     * starts from nothing in each ping.
     */
    val incomingLabel = CounterMetricType(
        CommonMetricData(
            "creditcards_sync_v2", 
            "incoming",
            listOf("creditcards-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The incoming record count for each sync ping.
     * 
     * Send in pings: creditcards-sync
     */
    val incoming by lazy { 
        LabeledMetricType(
            false,
            "creditcards_sync_v2",
            Lifetime.PING,
            "incoming",
            null,
            listOf("creditcards-sync"),
            incomingLabel
        ) 
    }

    /**
     * Counter template for outgoing. Counts for different labels never mix, so totals per label
     * stay separate.
     */
    val outgoingLabel = CounterMetricType(
        CommonMetricData(
            "creditcards_sync_v2", 
            "outgoing",
            listOf("creditcards-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The outgoing record count for each sync ping.
     * 
     * Send in pings: creditcards-sync
     */
    val outgoing by lazy { 
        LabeledMetricType(
            false,
            "creditcards_sync_v2",
            Lifetime.PING,
            "outgoing",
            null,
            listOf("creditcards-sync"),
            outgoingLabel
        ) 
    }

    /**
     * Outgoing batch count for each sync ping
     * 
     * Send in pings: creditcards-sync
     */
    val outgoingBatches by lazy { 
        // Has no labels and no template, so all batches add to one count per ping.
        CounterMetricType(
            CommonMetricData(
                "creditcards_sync_v2", 
                "outgoing_batches",
                listOf("creditcards-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * Time in milliseconds for sync to start
     * 
     * Send in pings: creditcards-sync
     */
    val startedAt by lazy { 
        TimespanMetricType(
            CommonMetricData(
                "creditcards_sync_v2", 
                "started_at",
                listOf("creditcards-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Identifier of the sync.
     * 
     * Send in pings: creditcards-sync
     */
    val uid by lazy { 
        // Identifies the sync this ping describes. Only one UUID is kept, and a later set replaces
        // it.
        UuidMetricType(
            CommonMetricData(
                "creditcards_sync_v2", 
                "uid",
                listOf("creditcards-sync"), 
                Lifetime.PING, 
                disabled = false
            )
        ) 
    }

}
