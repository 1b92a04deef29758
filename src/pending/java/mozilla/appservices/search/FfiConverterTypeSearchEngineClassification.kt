/*
 * Maps SearchEngineClassification to a 4-byte integer, its ordinal plus one, so reordering the
 * enum constants changes the encoded values.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineClassification: FfiConverterRustBuffer<SearchEngineClassification> {
    override fun read(buf: ByteBuffer) = try {
        // For example, 2 picks the second constant.
        SearchEngineClassification.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SearchEngineClassification) = 4L

    override fun write(value: SearchEngineClassification, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
