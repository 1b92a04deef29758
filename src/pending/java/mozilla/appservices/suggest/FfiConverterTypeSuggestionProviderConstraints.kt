/*
 * Serializes SuggestionProviderConstraints as two optional fields in a fixed order:
 * dynamicSuggestionTypes, then ampAlternativeMatching. allocationSize adds the sizes the two field
 * converters report, so the buffer holds what write emits.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestionProviderConstraints : FfiConverterRustBuffer<SuggestionProviderConstraints> {
    override fun read(buf: ByteBuffer): SuggestionProviderConstraints =
        SuggestionProviderConstraints(
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalTypeAmpMatchingStrategy.read(buf),
        )

    override fun allocationSize(value: SuggestionProviderConstraints) =
        FfiConverterOptionalSequenceString.allocationSize(value.dynamicSuggestionTypes) +
            FfiConverterOptionalTypeAmpMatchingStrategy.allocationSize(value.ampAlternativeMatching)

    override fun write(
        value: SuggestionProviderConstraints,
        buf: ByteBuffer,
    ) {
        // This order must mirror read; swapping these two lines would make read decode each field
        // with the other's converter.
        FfiConverterOptionalSequenceString.write(value.dynamicSuggestionTypes, buf)
        FfiConverterOptionalTypeAmpMatchingStrategy.write(value.ampAlternativeMatching, buf)
    }
}
