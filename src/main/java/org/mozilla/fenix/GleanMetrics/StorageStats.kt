/*
 * Declares distribution metrics for disk usage and for the time taken to query storage statistics,
 * all in the storage.stats category. They are sent in the metrics ping rather than the events
 * ping. Three memory distributions take byte counts for the sizes of the app install, the cache
 * and the data directory, and one timing distribution measures query latency. Every metric is
 * built lazily on first access and keeps ping lifetime, so accumulated samples reset after the
 * metrics ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.`private`.MemoryDistributionMetricType
import mozilla.telemetry.glean.`private`.TimingDistributionMetricType

object StorageStats {

    /**
     * The size of the app install location on disk.
     */
    @get:JvmName("appBytes")
    val appBytes by lazy {
        // MemoryUnit.BYTE means each sample is passed in bytes, so a 4096-byte install location is
        // recorded as 4096.
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "app_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            memoryUnit = MemoryUnit.BYTE
        )
    }

    /**
     * The size of the device's cache directory on disk.
     */
    @get:JvmName("cacheBytes")
    val cacheBytes by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "cache_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            memoryUnit = MemoryUnit.BYTE
        )
    }

    /**
     * The size of the app's data directory on disk.
     */
    @get:JvmName("dataDirBytes")
    val dataDirBytes by lazy {
        // The unit matches appBytes and cacheBytes, so the three directory sizes can be compared
        // directly.
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "data_dir_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            memoryUnit = MemoryUnit.BYTE
        )
    }

    /**
     * The latency of querying the Storage API.
     */
    @get:JvmName("queryStatsDuration")
    val queryStatsDuration by lazy {
        // TimeUnit.NANOSECOND keeps durations at nanosecond resolution, so a query taking 2 ms is
        // stored as 2,000,000 ns.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "query_stats_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                false
            ),
            timeUnit = TimeUnit.NANOSECOND
        )
    }
}
