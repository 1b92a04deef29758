/*
 * Groups five Glean event metrics under the sync_account category, each a lazily created property
 * of one singleton object. All five share one setup: they go to the events ping, have ping
 * lifetime, are enabled and take no extra keys, so only their names differ.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object SyncAccount {

    /**
     * Generated from the metric definition "sync_account.manage_account".
     */
    val manageAccount: EventMetricType<NoExtras> by lazy {
        // Category and name combine into the dotted id shown in the doc comment, here
        // sync_account.manage_account.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "manage_account",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }

    /**
     * Generated from the metric definition "sync_account.opened".
     */
    val opened: EventMetricType<NoExtras> by lazy {
        // With disabled = false, recording stays active; if it were true, calls to record on this
        // metric would be ignored.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }

    /**
     * Generated from the metric definition "sync_account.send_tab".
     */
    val sendTab: EventMetricType<NoExtras> by lazy {
        // The empty trailing list names no allowed extra keys, which fits the NoExtras type
        // argument.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "send_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }

    /**
     * Generated from the metric definition
     * "sync_account.sign_in_to_send_tab".
     */
    val signInToSendTab: EventMetricType<NoExtras> by lazy {
        // The reported name comes only from the snake_case name string, not from the camelCase
        // property name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "sign_in_to_send_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }

    /**
     * Generated from the metric definition "sync_account.sync_now".
     */
    val syncNow: EventMetricType<NoExtras> by lazy {
        // Kotlin's lazy is synchronized by default, so concurrent first accesses still yield a
        // single shared instance.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "sync_now",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf()
        )
    }
}
