/*
 * Defines per-sync telemetry for the addresses engine under category addresses_sync_v2. Everything
 * is sent in the addresses-sync ping with a ping lifetime, so the values cover what was recorded
 * before the ping is sent and then reset. A sync is described by a UUID, two millisecond
 * timespans, labeled counters for incoming and outgoing records, a plain batch counter and labeled
 * failure strings. Labeled metrics wrap eagerly built templates and are themselves built lazily.
 * The remaining metrics are built lazily on their own.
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

object AddressesSyncV2 {

    /**
     * Template for failureReason. As a string metric, each label keeps one string, and a later set
     * on the same label within a ping replaces the earlier value.
     */
    val failureReasonLabel = StringMetricType(
        CommonMetricData(
            "addresses_sync_v2", 
            "failure_reason",
            listOf("addresses-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The 'reason' if the sync wasn't successful.
     * 
     * Send in pings: addresses-sync
     */
    val failureReason by lazy { 
        LabeledMetricType(
            false,
            "addresses_sync_v2",
            Lifetime.PING,
            "failure_reason",
            null,
            listOf("addresses-sync"),
            failureReasonLabel
        ) 
    }

    /**
     * Time in milliseconds for sync to finish
     * 
     * Send in pings: addresses-sync
     */
    val finishedAt by lazy { 
        // The duration is kept in the unit given as the second argument, so a recorded value of
        // 1500 means one and a half seconds.
        TimespanMetricType(
            CommonMetricData(
                "addresses_sync_v2", 
                "finished_at",
                listOf("addresses-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Counter template for incoming. Counts accumulate per label within a ping: adding 2 and then
     * 3 to one label gives 5 there and leaves the other labels untouched.
     */
    val incomingLabel = CounterMetricType(
        CommonMetricData(
            "addresses_sync_v2", 
            "incoming",
            listOf("addresses-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The incoming record count for each sync ping.
     * 
     * Send in pings: addresses-sync
     */
    val incoming by lazy { 
        LabeledMetricType(
            false,
            "addresses_sync_v2",
            Lifetime.PING,
            "incoming",
            null,
            listOf("addresses-sync"),
            incomingLabel
        ) 
    }

    /**
     * Counter template for outgoing. It works like incomingLabel, but for records sent rather than
     * received.
     */
    val outgoingLabel = CounterMetricType(
        CommonMetricData(
            "addresses_sync_v2", 
            "outgoing",
            listOf("addresses-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The outgoing record count for each sync ping.
     * 
     * Send in pings: addresses-sync
     */
    val outgoing by lazy { 
        LabeledMetricType(
            false,
            "addresses_sync_v2",
            Lifetime.PING,
            "outgoing",
            null,
            listOf("addresses-sync"),
            outgoingLabel
        ) 
    }

    /**
     * Outgoing batch count for each sync ping
     * 
     * Send in pings: addresses-sync
     */
    val outgoingBatches by lazy { 
        // A plain counter with no labels, so it reports one total per ping however many batches
        // were sent.
        CounterMetricType(
            CommonMetricData(
                "addresses_sync_v2", 
                "outgoing_batches",
                listOf("addresses-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * Time in milliseconds for sync to start
     * 
     * Send in pings: addresses-sync
     */
    val startedAt by lazy { 
        TimespanMetricType(
            CommonMetricData(
                "addresses_sync_v2", 
                "started_at",
                listOf("addresses-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Identifier of the sync.
     * 
     * Send in pings: addresses-sync
     */
    val uid by lazy { 
        // Holds one UUID per ping, linking this ping's other values to a single sync. Setting it
        // again replaces the previous one.
        UuidMetricType(
            CommonMetricData(
                "addresses_sync_v2", 
                "uid",
                listOf("addresses-sync"), 
                Lifetime.PING, 
                disabled = false
            )
        ) 
    }

}
