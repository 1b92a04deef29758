/*
 * Encodes an optional AmpMatchingStrategy as a presence byte followed, when non-null, by the
 * strategy converter's bytes.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeAmpMatchingStrategy : FfiConverterRustBuffer<AmpMatchingStrategy?> {
    override fun read(buf: ByteBuffer): AmpMatchingStrategy? {
        // A 0 tag returns null without reading further bytes; any other tag hands the rest of the
        // buffer to the strategy converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAmpMatchingStrategy.read(buf)
    }

    override fun allocationSize(value: AmpMatchingStrategy?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAmpMatchingStrategy.allocationSize(value)
        }
    }

    override fun write(value: AmpMatchingStrategy?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag first, then value, matching the order read expects.
            buf.put(1)
            FfiConverterTypeAmpMatchingStrategy.write(value, buf)
        }
    }
}
