/*
 * Serializes a SuggestionQuery as four fields in a fixed order: keyword string, providers
 * sequence, optional provider constraints and optional limit. Each of read, write and
 * allocationSize delegates field by field to the matching converter, so the three stay consistent
 * only if they list the fields in the same order.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestionQuery : FfiConverterRustBuffer<SuggestionQuery> {
    override fun read(buf: ByteBuffer): SuggestionQuery =
        SuggestionQuery(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeSuggestionProvider.read(buf),
            FfiConverterOptionalTypeSuggestionProviderConstraints.read(buf),
            FfiConverterOptionalInt.read(buf),
        )

    /**
     * The total is the sum of the four per-field sizes, and no extra header is added for the
     * struct itself.
     */
    override fun allocationSize(value: SuggestionQuery) =
        FfiConverterString.allocationSize(value.keyword) +
            FfiConverterSequenceTypeSuggestionProvider.allocationSize(value.providers) +
            FfiConverterOptionalTypeSuggestionProviderConstraints.allocationSize(value.providerConstraints) +
            FfiConverterOptionalInt.allocationSize(value.limit)

    override fun write(
        value: SuggestionQuery,
        buf: ByteBuffer,
    ) {
        // Write order must match the constructor argument order used in read, because the buffer
        // holds no field tags.
        FfiConverterString.write(value.keyword, buf)
        FfiConverterSequenceTypeSuggestionProvider.write(value.providers, buf)
        FfiConverterOptionalTypeSuggestionProviderConstraints.write(value.providerConstraints, buf)
        // A null limit still goes through the optional converter, so the field is always present
        // in the stream.
        FfiConverterOptionalInt.write(value.limit, buf)
    }
}
