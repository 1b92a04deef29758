package mozilla.telemetry.glean.`private`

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
 * A whole number.
 */
class QuantityMetricType(common: CommonMetricData) : MetricType<Long>(common)

/**
 * A UUID.
 */
class UuidMetricType(common: CommonMetricData) : MetricType<UUID>(common)

/**
 * A list of strings.
 */
class StringListMetricType(common: CommonMetricData) : MetricType<List<String>>(common)

/**
 * A date and time, to the [timeUnit].
 */
class DatetimeMetricType(
    common: CommonMetricData,
    val timeUnit: TimeUnit,
) : MetricType<Date>(common)
