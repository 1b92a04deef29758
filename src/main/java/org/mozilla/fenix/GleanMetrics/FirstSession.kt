/*
 * Declares three Glean metrics for the first session, each built lazily the first time its
 * property is read. Timestamp and distribution ID go only into the first-session ping. Install
 * source also goes into the baseline and metrics pings.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.DatetimeMetricType
import mozilla.telemetry.glean.`private`.StringMetricType

/**
 * First Session Metrics
 */
object FirstSession {
  /**
   * Datetime of the first session, in milliseconds.
   */
  @get:JvmName("timestamp")
  val timestamp: DatetimeMetricType by lazy {
    // With Lifetime.PING the stored datetime is cleared once the ping that carries it is sent.
    // TimeUnit.MILLISECOND sets the precision kept for the recorded value.
    DatetimeMetricType(
        CommonMetricData(
            "first_session",
            "timestamp",
            listOf("first-session"),
            Lifetime.PING,
            false,
            null,
            false
        ),
        TimeUnit.MILLISECOND
    )
  }

  /**
   * Distribution ID.
   */
  @get:JvmName("distributionId")
  val distributionId: StringMetricType by lazy {
    // Lifetime.APPLICATION keeps the string until the app process restarts, so it is not cleared
    // when a ping is sent.
    StringMetricType(
        CommonMetricData(
            "first_session",
            "distribution_id",
            listOf("first-session"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        )
    )
  }

  /**
   * Source of the installed app.
   */
  @get:JvmName("installSource")
  val installSource: StringMetricType by lazy {
    // Because this metric is listed in three pings, one stored string is reported in each of them.
    StringMetricType(
        CommonMetricData(
            "first_session",
            "install_source",
            listOf("baseline", "first-session", "metrics"),
            Lifetime.APPLICATION,
            false,
            null,
            false
        )
    )
  }
}
