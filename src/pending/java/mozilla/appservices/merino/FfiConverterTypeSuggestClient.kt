/*
 * Passes a SuggestClient as a Long handle instead of serialized fields: lift wraps a received
 * handle in a SuggestClient, and lower takes one from uniffiCloneHandle.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestClient: FfiConverter<SuggestClient, Long> {
    override fun lift(value: Long): SuggestClient {
        return SuggestClient(UniffiWithHandle, value)
    }

    override fun lower(value: SuggestClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): SuggestClient {
        return lift(buf.getLong())
    }

    /**
     * Always 8, the size of the single Long that write puts.
     */
    override fun allocationSize(value: SuggestClient) = 8UL

    override fun write(value: SuggestClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
