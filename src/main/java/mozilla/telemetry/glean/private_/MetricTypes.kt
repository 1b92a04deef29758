package mozilla.telemetry.glean.private_

import java.util.Date
import java.util.UUID
import mozilla.telemetry.glean.internal.CommonMetricData

/**
 * A flag; the last [set] counts.
 */
class BooleanMetricType(common: CommonMetricData) : MetricType<Boolean>(common) {
    fun set(value: Boolean) = update { value }
}

/**
 * A count: each [add] adds to the sum.
 */
class CounterMetricType(common: CommonMetricData) : MetricType<Int>(common) {
    fun add(amount: Int = 1) = update { (it ?: 0) + amount }
}

/**
 * A short string; the last [set] counts.
 */
class StringMetricType(common: CommonMetricData) : MetricType<String>(common) {
    fun set(value: String) = update { value }
}

/**
 * A longer text; the last [set] counts.
 */
class TextMetricType(common: CommonMetricData) : MetricType<String>(common) {
    fun set(value: String) = update { value }
}

/**
 * A URL; the last [set] counts.
 */
class UrlMetricType(common: CommonMetricData) : MetricType<String>(common) {
    fun set(value: String) = update { value }
}

/**
 * A whole number; the last [set] counts.
 */
class QuantityMetricType(common: CommonMetricData) : MetricType<Long>(common) {
    fun set(value: Long) = update { value }
}

/**
 * A UUID; the last [set] counts.
 */
class UuidMetricType(common: CommonMetricData) : MetricType<UUID>(common) {
    fun set(value: UUID) = update { value }
}

/**
 * A list of strings; the last [set] counts.
 */
class StringListMetricType(common: CommonMetricData) : MetricType<List<String>>(common) {
    fun set(value: List<String>) = update { value }
}

/**
 * A date and time, by default now; the last [set] counts.
 */
class DatetimeMetricType(
    common: CommonMetricData,
    val timeUnit: TimeUnit,
) : MetricType<Date>(common) {
    fun set(value: Date = Date()) = update { value }
}
