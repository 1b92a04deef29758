package mozilla.telemetry.glean.`private`

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.MemoryUnit

typealias TimeUnit = mozilla.telemetry.glean.internal.TimeUnit

/**
 * A span of time, in [timeUnit].
 */
class TimespanMetricType(
    common: CommonMetricData,
    val timeUnit: TimeUnit,
) : MetricType<Long>(common)

/**
 * The samples that a distribution accumulated: their [sum] and [count].
 */
data class DistributionData(val sum: Long, val count: Long)

/**
 * Times, as samples of a distribution.
 */
class TimingDistributionMetricType(
    common: CommonMetricData,
    val timeUnit: TimeUnit,
) : MetricType<DistributionData>(common)

/**
 * Memory sizes, given in [memoryUnit], as samples of a distribution.
 */
class MemoryDistributionMetricType(
    common: CommonMetricData,
    val memoryUnit: MemoryUnit,
) : MetricType<DistributionData>(common)
