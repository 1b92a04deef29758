/*
 * Encodes an optional SuggestionProviderConstraints as a tag byte, 0 for null and 1 for present,
 * followed in the present case by the constraints converter's encoding.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeSuggestionProviderConstraints : FfiConverterRustBuffer<SuggestionProviderConstraints?> {
    override fun read(buf: ByteBuffer): SuggestionProviderConstraints? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSuggestionProviderConstraints.read(buf)
    }

    override fun allocationSize(value: SuggestionProviderConstraints?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The total is the tag byte plus the constraints' own size, mirroring the two writes
            // in write so that a buffer sized from this value fits them.
            return 1UL + FfiConverterTypeSuggestionProviderConstraints.allocationSize(value)
        }
    }

    override fun write(value: SuggestionProviderConstraints?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSuggestionProviderConstraints.write(value, buf)
        }
    }
}
