/*
 * Encodes a BridgeType as a 4-byte Int equal to its ordinal plus one, so the first constant
 * becomes 1. In read, 0 or an out-of-range value throws RuntimeException.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypeBridgeType : FfiConverterRustBuffer<BridgeType> {
    override fun read(buf: ByteBuffer) =
        try {
            BridgeType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: BridgeType) = 4UL

    override fun write(value: BridgeType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
