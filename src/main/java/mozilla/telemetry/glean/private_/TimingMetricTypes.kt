package mozilla.telemetry.glean.private_

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit.NANOSECONDS
import java.util.concurrent.atomic.AtomicLong
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.MemoryUnit

typealias TimeUnit = mozilla.telemetry.glean.internal.TimeUnit

/**
 * A span of time: [stop] records the time since [start], in [timeUnit].
 */
class TimespanMetricType(
    common: CommonMetricData,
    val timeUnit: TimeUnit,
) : MetricType<Long>(common) {
    private var startNanos: Long? = null

    @Synchronized
    fun start() {
        startNanos = System.nanoTime()
    }

    /** Records nothing if the span was not started. */
    @Synchronized
    fun stop() {
        val start = startNanos ?: return
        startNanos = null
        update { timeUnit.unit.convert(System.nanoTime() - start, NANOSECONDS) }
    }
}

/**
 * The samples that a distribution accumulated: their [sum] and [count].
 */
data class DistributionData(val sum: Long, val count: Long)

private fun DistributionData?.plus(sample: Long) =
    DistributionData((this?.sum ?: 0) + sample, (this?.count ?: 0) + 1)

/**
 * One running measurement of a timing distribution.
 */
data class TimerId(val id: Long)

/**
 * Times, in nanoseconds: each [stopAndAccumulate] adds the time since its [start] as a sample.
 */
class TimingDistributionMetricType(
    common: CommonMetricData,
    val timeUnit: TimeUnit,
) : MetricType<DistributionData>(common) {
    private val ids = AtomicLong()
    private val starts = ConcurrentHashMap<Long, Long>()

    fun start() = TimerId(ids.incrementAndGet()).also { starts[it.id] = System.nanoTime() }

    /** Adds nothing for a timer that was not started or was already stopped. */
    fun stopAndAccumulate(timerId: TimerId) {
        val start = starts.remove(timerId.id) ?: return
        update { it.plus(System.nanoTime() - start) }
    }
}

/**
 * Memory sizes, in bytes: each [accumulate] adds a sample given in [memoryUnit].
 */
class MemoryDistributionMetricType(
    common: CommonMetricData,
    val memoryUnit: MemoryUnit,
) : MetricType<DistributionData>(common) {
    fun accumulate(sample: Long) = update { it.plus(sample * memoryUnit.bytes) }
}
