/*
 * Declares the Glean metrics of the "usage" category. Each one is a lazily built metric object
 * whose definition names the pings it is sent in and how long its value is kept. Every metric here
 * goes in the "usage-reporting" ping, and the profile identifier also goes in
 * "usage-deletion-request". Callers set values through these objects, and Glean attaches them when
 * a listed ping is submitted, clearing each value according to its lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.DatetimeMetricType
import mozilla.telemetry.glean.`private`.StringMetricType
import mozilla.telemetry.glean.`private`.TimespanMetricType
import mozilla.telemetry.glean.`private`.UuidMetricType

/**
 * Holding the metrics in an object makes each one a single shared instance, and the JvmName
 * annotations let Java callers use getters such as appBuild() instead of getAppBuild().
 */
object Usage {
    /**
     * String, the build identifier of the application.
     */
    @get:JvmName("appBuild")
    val appBuild: StringMetricType by lazy {
        // By lazy defers construction until first access, and its default synchronized mode yields
        // one instance even when the first reads happen concurrently. APPLICATION lifetime keeps
        // the value only until the process restarts, so it must be set again on every launch.
        StringMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "app_build",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * String, the channel the application is being distributed on.
     */
    @get:JvmName("appChannel")
    val appChannel: StringMetricType by lazy {
        // The first five arguments are named in declaration order, which is what allows the
        // trailing null and false to be passed by position.
        StringMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "app_channel",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * String, the user visible version string (e.g. "1.0.3").
     */
    @get:JvmName("appDisplayVersion")
    val appDisplayVersion: StringMetricType by lazy {
        // Like the other application-lifetime strings, this value is lost on restart, unlike the
        // user-lifetime firstRunDate.
        StringMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "app_display_version",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * Timespan
     *  The length of the usage subsession in seconds.
     */
    @get:JvmName("duration")
    val duration: TimespanMetricType by lazy {
        // PING lifetime clears the value after each usage-reporting submission, so each ping
        // carries only its own subsession. With SECOND as the unit, a span of 90.7 seconds is
        // reported as 90.
        TimespanMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "duration",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            timeUnit = TimeUnit.SECOND
        )
    }

    /**
     * Datetime, the date the user's first ever run of the application occurred,
     * truncated to day precision.
     */
    @get:JvmName("firstRunDate")
    val firstRunDate: DatetimeMetricType by lazy {
        // USER lifetime keeps the date across restarts until the profile's data is reset. DAY
        // precision truncates the recorded time, so 14:30 on a given day is stored as that day
        // alone.
        DatetimeMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "first_run_date",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.USER,
                disabled = false,
                null,
                false
            ),
            timeUnit = TimeUnit.DAY
        )
    }

    /**
     * String, name of the operating system.
     */
    @get:JvmName("os")
    val os: StringMetricType by lazy {
        StringMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "os",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * String, specific version of the operating system (e.g. "8.1.1")
     */
    @get:JvmName("osVersion")
    val osVersion: StringMetricType by lazy {
        StringMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "os_version",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * UUID, a unique identifier used to differentiate profiles
     */
    @get:JvmName("profileId")
    val profileId: UuidMetricType by lazy {
        // Listing both pings means the deletion-request ping carries the same identifier the
        // reporting pings used, and USER lifetime keeps that identifier stable across restarts.
        UuidMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "profile_id",
                sendInPings = listOf("usage-deletion-request", "usage-reporting"),
                lifetime = Lifetime.USER,
                disabled = false,
                null,
                false
            )
        )
    }

    /**
     * String, the reason the usage ping is being submitted
     */
    @get:JvmName("reason")
    val reason: StringMetricType by lazy {
        // PING lifetime clears the reason after submission, so it must be set again before each
        // ping is sent.
        StringMetricType(
            common = CommonMetricData(
                category = "usage",
                name = "reason",
                sendInPings = listOf("usage-reporting"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            )
        )
    }
}
