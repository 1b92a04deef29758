/*
 * Sends a SearchEngineSelector as an 8-byte handle: lower clones the object's handle for writing,
 * and lift wraps a handle that has been read in a new object.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineSelector: FfiConverter<SearchEngineSelector, Long> {
    override fun lower(value: SearchEngineSelector) = value.uniffiCloneHandle()
    override fun lift(value: Long) = SearchEngineSelector(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: SearchEngineSelector) = 8L

    override fun write(value: SearchEngineSelector, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
