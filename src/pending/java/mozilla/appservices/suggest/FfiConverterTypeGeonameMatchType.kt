/*
 * Encodes GeonameMatchType as a four-byte integer equal to its ordinal plus one, and read
 * subtracts one. A tag of 0 or past the last constant fails as a RuntimeException.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeGeonameMatchType : FfiConverterRustBuffer<GeonameMatchType> {
    override fun read(buf: ByteBuffer): GeonameMatchType {
        return try {
            GeonameMatchType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GeonameMatchType) = 4UL

    override fun write(value: GeonameMatchType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
