/*
 * Encodes an optional list of SuggestionProvider values: a 0 tag means null, and otherwise tag 1
 * is followed by the list's encoding from the sequence converter.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalSequenceTypeSuggestionProvider : FfiConverterRustBuffer<List<SuggestionProvider>?> {
    override fun read(buf: ByteBuffer): List<SuggestionProvider>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeSuggestionProvider.read(buf)
    }

    override fun allocationSize(value: List<SuggestionProvider>?): ULong {
        // Null and an empty list differ: null is the lone 0 tag, while an empty list writes tag 1
        // plus whatever the sequence converter emits for it.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeSuggestionProvider.allocationSize(value)
        }
    }

    override fun write(value: List<SuggestionProvider>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeSuggestionProvider.write(value, buf)
        }
    }
}
