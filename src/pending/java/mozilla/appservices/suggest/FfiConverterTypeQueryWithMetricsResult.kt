/*
 * Converts a QueryWithMetricsResult as two sequences in order: first the suggestions, then the
 * labeled timing samples for the query. The sequence converters handle each element.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeQueryWithMetricsResult: FfiConverterRustBuffer<QueryWithMetricsResult> {
    override fun read(buf: ByteBuffer): QueryWithMetricsResult {
        return QueryWithMetricsResult(
            FfiConverterSequenceTypeSuggestion.read(buf),
            FfiConverterSequenceTypeLabeledTimingSample.read(buf),
        )
    }

    override fun allocationSize(value: QueryWithMetricsResult) = (
            FfiConverterSequenceTypeSuggestion.allocationSize(value.suggestions) +
            FfiConverterSequenceTypeLabeledTimingSample.allocationSize(value.queryTimes)
            )

    override fun write(value: QueryWithMetricsResult, buf: ByteBuffer) {
            // Suggestions go first to match read, which consumes them before the timing samples.
            FfiConverterSequenceTypeSuggestion.write(value.suggestions, buf)
            FfiConverterSequenceTypeLabeledTimingSample.write(value.queryTimes, buf)
    }
}
