/*
 * Defines per-sync telemetry for the bookmarks engine under category bookmarks_sync_v2, all sent
 * in the bookmarks-sync ping with a ping lifetime. It follows the same layout as the other sync
 * engines in this package: a UUID, millisecond start and finish timespans, labeled incoming and
 * outgoing counters, a batch counter and labeled failure strings. Two things are specific to
 * bookmarks. The incoming counter accepts only a fixed label set. An extra labeled counter,
 * remoteTreeProblems, records problems found in the server's record tree. Templates are built
 * eagerly, and the metrics that wrap them are built lazily.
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

object BookmarksSyncV2 {

    /**
     * Template for failureReason. Each label holds a single string, and a later set on the same
     * label replaces the earlier value.
     */
    val failureReasonLabel = StringMetricType(
        CommonMetricData(
            "bookmarks_sync_v2", 
            "failure_reason",
            listOf("bookmarks-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The 'reason' if the sync wasn't successful.
     * 
     * Send in pings: bookmarks-sync
     */
    val failureReason by lazy { 
        LabeledMetricType(
            false,
            "bookmarks_sync_v2",
            Lifetime.PING,
            "failure_reason",
            null,
            listOf("bookmarks-sync"),
            failureReasonLabel
        ) 
    }

    /**
     * Time in milliseconds for sync to finish
     * 
     * Send in pings: bookmarks-sync
     */
    val finishedAt by lazy { 
        TimespanMetricType(
            CommonMetricData(
                "bookmarks_sync_v2", 
                "finished_at",
                listOf("bookmarks-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Counter template shared by each of the three fixed labels that incoming accepts.
     */
    val incomingLabel = CounterMetricType(
        CommonMetricData(
            "bookmarks_sync_v2", 
            "incoming",
            listOf("bookmarks-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The incoming record count for each sync ping.
     * The possible labels in this metric are:
     * - 'applied': The incoming record was successfully applied into the local store.
     * - 'failed_to_apply': The record was not applied into the local store.
     * - 'reconciled': The incoming record was identical to other data possessed by the browser,
     *   and therefore the record could be dropped without being applied.
     * 
     * Send in pings: bookmarks-sync
     */
    val incoming by lazy { 
        // Unlike the other labeled metrics here, this one passes a fixed label set instead of
        // null. Only applied, failed_to_apply and reconciled keep their own counts, and Glean
        // files any other label under its catch-all label rather than adding a new one.
        LabeledMetricType(
            false,
            "bookmarks_sync_v2",
            Lifetime.PING,
            "incoming",
            setOf("applied", "failed_to_apply", "reconciled"),
            listOf("bookmarks-sync"),
            incomingLabel
        ) 
    }

    val outgoingLabel = CounterMetricType(
        CommonMetricData(
            "bookmarks_sync_v2", 
            "outgoing",
            listOf("bookmarks-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * The outgoing record count for each sync ping.
     * 
     * Send in pings: bookmarks-sync
     */
    val outgoing by lazy { 
        // The label set is null here, so outgoing takes whatever labels the caller records, unlike
        // incoming above.
        LabeledMetricType(
            false,
            "bookmarks_sync_v2",
            Lifetime.PING,
            "outgoing",
            null,
            listOf("bookmarks-sync"),
            outgoingLabel
        ) 
    }

    /**
     * Outgoing batch count for each sync ping
     * 
     * Send in pings: bookmarks-sync
     */
    val outgoingBatches by lazy { 
        CounterMetricType(
            CommonMetricData(
                "bookmarks_sync_v2", 
                "outgoing_batches",
                listOf("bookmarks-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * Counter template for remoteTreeProblems. The label set is left null, so each kind of tree
     * problem becomes its own label with its own count.
     */
    val remoteTreeProblemsLabel = CounterMetricType(
        CommonMetricData(
            "bookmarks_sync_v2", 
            "remote_tree_problems",
            listOf("bookmarks-sync"), 
            Lifetime.PING, 
            disabled = false
        )
    )
    
    /**
     * Problems detected with the remote server's record tree.
     * 
     * Send in pings: bookmarks-sync
     */
    val remoteTreeProblems by lazy { 
        LabeledMetricType(
            false,
            "bookmarks_sync_v2",
            Lifetime.PING,
            "remote_tree_problems",
            null,
            listOf("bookmarks-sync"),
            remoteTreeProblemsLabel
        ) 
    }

    /**
     * Time in milliseconds for sync to start
     * 
     * Send in pings: bookmarks-sync
     */
    val startedAt by lazy { 
        // Uses the same unit as finishedAt, so the two values can be compared directly.
        TimespanMetricType(
            CommonMetricData(
                "bookmarks_sync_v2", 
                "started_at",
                listOf("bookmarks-sync"), 
                Lifetime.PING, 
                disabled = false
            ), 
            TimeUnit.MILLISECOND
        ) 
    }

    /**
     * Identifier of the sync.
     * 
     * Send in pings: bookmarks-sync
     */
    val uid by lazy { 
        // One UUID per ping ties the timespans and counts above to a single sync. Setting it again
        // replaces the earlier value.
        UuidMetricType(
            CommonMetricData(
                "bookmarks_sync_v2", 
                "uid",
                listOf("bookmarks-sync"), 
                Lifetime.PING, 
                disabled = false
            )
        ) 
    }

}
