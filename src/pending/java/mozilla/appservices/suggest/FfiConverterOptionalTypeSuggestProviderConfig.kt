/*
 * Reads and writes an optional SuggestProviderConfig: one presence byte, then the config's
 * encoding only when the value is non-null.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeSuggestProviderConfig : FfiConverterRustBuffer<SuggestProviderConfig?> {
    override fun read(buf: ByteBuffer): SuggestProviderConfig? {
        // Reading consumes the tag first, so a null leaves the buffer positioned right after that
        // single byte, ready for the next field.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSuggestProviderConfig.read(buf)
    }

    override fun allocationSize(value: SuggestProviderConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSuggestProviderConfig.allocationSize(value)
        }
    }

    override fun write(value: SuggestProviderConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSuggestProviderConfig.write(value, buf)
        }
    }
}
