/*
 * Encodes a nullable InterruptKind with a leading tag byte; when the tag is 0 nothing follows, and
 * otherwise the InterruptKind converter's bytes follow.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeInterruptKind : FfiConverterRustBuffer<InterruptKind?> {
    override fun read(buf: ByteBuffer): InterruptKind? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInterruptKind.read(buf)
    }

    override fun allocationSize(value: InterruptKind?): ULong {
        // The size must count the same tag byte that write puts, or a buffer sized from it would
        // be one byte short.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInterruptKind.allocationSize(value)
        }
    }

    override fun write(value: InterruptKind?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeInterruptKind.write(value, buf)
        }
    }
}
