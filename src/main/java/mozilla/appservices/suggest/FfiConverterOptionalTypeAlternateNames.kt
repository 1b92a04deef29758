/*
 * Wraps the AlternateNames converter to allow null: a leading 0 byte stands for null, and
 * otherwise the tag is followed by the record's encoding.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeAlternateNames : FfiConverterRustBuffer<AlternateNames?> {
    override fun read(buf: ByteBuffer): AlternateNames? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAlternateNames.read(buf)
    }

    override fun allocationSize(value: AlternateNames?): ULong {
        // A null needs only the tag byte; a present value adds the record's own size to that one
        // byte.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAlternateNames.allocationSize(value)
        }
    }

    override fun write(value: AlternateNames?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAlternateNames.write(value, buf)
        }
    }
}
