package mozilla.telemetry.glean.`private`

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * A metric of the type of [subMetric] for each label. With a fixed set of [labels], any other
 * label records under `__other__`.
 */
class LabeledMetricType<T>(
    private val meta: LabeledMetricData,
    private val subMetric: T,
    val labels: Set<String>?,
) {
    constructor(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        labels: Set<String>?,
        sendInPings: List<String>,
        subMetric: T,
    ) : this(LabeledMetricData.Common(CommonMetricData(category, name, sendInPings, lifetime, disabled)), subMetric, labels)

    /**
     * The metric for [label].
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(label: String): T {
        val common = when (meta) {
            is LabeledMetricData.Common -> meta.cmd
        }.copy(dynamicLabel = if (labels == null || label in labels) label else "__other__")
        return when (subMetric) {
            is CounterMetricType -> CounterMetricType(common)
            is BooleanMetricType -> BooleanMetricType(common)
            is StringMetricType -> StringMetricType(common)
            else -> throw IllegalArgumentException("No labels for $subMetric")
        } as T
    }
}
