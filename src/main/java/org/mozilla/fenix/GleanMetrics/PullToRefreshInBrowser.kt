/*
 * Declares a boolean metric sent in the metrics ping and an event metric sent in the events ping,
 * both in the pull_to_refresh_in_browser category and both built lazily on first read.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.BooleanMetricType
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object PullToRefreshInBrowser {
    @get:JvmName("enabled")
    val enabled: BooleanMetricType by lazy {
        // Unlike the event below, this takes no extras list, and its last positional argument is
        // false where the event passes true.
        BooleanMetricType(
         CommonMetricData(
          category = "pull_to_refresh_in_browser",
          name = "enabled",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false,
          null,
          false
         )
        )
    }

    @get:JvmName("executed")
    val executed: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "pull_to_refresh_in_browser",
          name = "executed",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false,
          null,
          true
         ),
         emptyList()
        )
    }
}
