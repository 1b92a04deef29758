/*
 * Encodes InterruptKind as a four-byte integer equal to its ordinal plus one, so the first
 * constant is 1. Reading 0 or a tag past the last constant throws a RuntimeException.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeInterruptKind : FfiConverterRustBuffer<InterruptKind> {
    override fun read(buf: ByteBuffer): InterruptKind {
        return try {
            InterruptKind.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: InterruptKind) = 4UL

    override fun write(value: InterruptKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
