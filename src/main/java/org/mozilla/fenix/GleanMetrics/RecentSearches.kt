/*
 * Declares one lazily built Glean event metric, group_deleted in the recent_searches category. It
 * is sent in the events ping with no extra keys and cleared after each send because of its ping
 * lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object RecentSearches {
    @get:JvmName("groupDeleted")
    val groupDeleted: EventMetricType<NoExtras> by lazy {
        EventMetricType(
         CommonMetricData(
          category = "recent_searches",
          name = "group_deleted",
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
