package mozilla.telemetry.glean.`private`

import mozilla.telemetry.glean.internal.CommonMetricData

/**
 * The typed extras of an event, turned into the keys and values recorded with it.
 */
interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}

/**
 * The extras of an event that carries none.
 */
class NoExtras : EventExtras {
    override fun toExtraRecord(): Map<String, String> = emptyMap()
}

/**
 * One recorded event: when (in milliseconds of the process's monotonic clock), which event, and
 * its extras (null if it had none).
 */
data class RecordedEvent(
    val timestamp: Long,
    val category: String,
    val name: String,
    val extra: Map<String, String>?,
)

/**
 * An event: each [record] adds one [RecordedEvent], in order, with the extras given.
 */
class EventMetricType<ExtraObject : EventExtras>(
    common: CommonMetricData,
    val allowedExtraKeys: List<String>,
) : MetricType<List<RecordedEvent>>(common) {
    fun record(extra: ExtraObject? = null) {
        val event = RecordedEvent(
            System.nanoTime() / 1_000_000,
            common.category,
            common.name,
            extra?.toExtraRecord()?.ifEmpty { null },
        )
        update { it.orEmpty() + event }
    }
}
