/*
 * Defines per-sync telemetry for the logins engine under category logins_sync_v2, all sent in the
 * logins-sync ping with a ping lifetime. It mirrors the other sync engines in this package. A UUID
 * ties the ping to one sync, two millisecond timespans mark its start and finish, and labeled
 * counters record incoming and outgoing records. A plain counter totals outgoing batches, and
 * labeled strings hold failure reasons. Templates are built when the object loads, and the metrics
 * that wrap them are built lazily.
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

object LoginsSyncV2 {

    val failureReasonLabel = StringMetricType(
        CommonMetricData(
            "logins_sync_v2", 
            "failure_reason",
            listOf("logins-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The 'reason' if the sync wasn't successful.
     * 
     * Send in pings: logins-sync
     */
    val failureReason by lazy { 
        // Built lazily around failureReasonLabel. The null label set lets each failure kind be
        // recorded under its own label with its own string.
        LabeledMetricType(
            false,
            "logins_sync_v2",
            Lifetime.PING,
            "failure_reason",
            null,
            listOf("logins-sync"),
            failureReasonLabel
        ) 
    }

    /**
     * Time in milliseconds for sync to finish
     * 
     * Send in pings: logins-sync
     */
    val finishedAt by lazy { 
        // Uses the millisecond unit given as the second argument, matching startedAt.
        TimespanMetricType(
            CommonMetricData(
                "logins_sync_v2", 
                "finished_at",
                listOf("logins-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Counter template for incoming. Adding 1 to a label five times leaves 5 under that label in
     * the ping.
     */
    val incomingLabel = CounterMetricType(
        CommonMetricData(
            "logins_sync_v2", 
            "incoming",
            listOf("logins-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The incoming record count for each sync ping.
     * 
     * Send in pings: logins-sync
     */
    val incoming by lazy { 
        LabeledMetricType(
            false,
            "logins_sync_v2",
            Lifetime.PING,
            "incoming",
            null,
            listOf("logins-sync"),
            incomingLabel
        ) 
    }

    /**
     * Counter template for outgoing. Each label keeps its own count, separate from the incoming
     * counts.
     */
    val outgoingLabel = CounterMetricType(
        CommonMetricData(
            "logins_sync_v2", 
            "outgoing",
            listOf("logins-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The outgoing record count for each sync ping.
     * 
     * Send in pings: logins-sync
     */
    val outgoing by lazy { 
        LabeledMetricType(
            false,
            "logins_sync_v2",
            Lifetime.PING,
            "outgoing",
            null,
            listOf("logins-sync"),
            outgoingLabel
        ) 
    }

    /**
     * Outgoing batch count for each sync ping
     * 
     * Send in pings: logins-sync
     */
    val outgoingBatches by lazy { 
        // A single unlabeled count, so every batch sent adds to the same total for the ping.
        CounterMetricType(
            CommonMetricData(
                "logins_sync_v2", 
                "outgoing_batches",
                listOf("logins-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * Time in milliseconds for sync to start
     * 
     * Send in pings: logins-sync
     */
    val startedAt by lazy { 
        TimespanMetricType(
            CommonMetricData(
                "logins_sync_v2", 
                "started_at",
                listOf("logins-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Identifier of the sync.
     * 
     * Send in pings: logins-sync
     */
    val uid by lazy { 
        // Holds one UUID per ping for this sync. Setting it again replaces the previous value.
        UuidMetricType(
            CommonMetricData(
                "logins_sync_v2", 
                "uid",
                listOf("logins-sync"), 
                Lifetime.PING, 
                disabled = false
            )
        ) 
    }

}
