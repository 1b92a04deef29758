/*
 * Converts a SuggestStoreBuilder to and from a JNA Pointer. lower hands over the value's
 * uniffiClonePointer() result and lift wraps a pointer, while read and write carry that pointer's
 * raw address as one long.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestStoreBuilder : FfiConverter<SuggestStoreBuilder, Pointer> {
    override fun lower(value: SuggestStoreBuilder): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SuggestStoreBuilder = SuggestStoreBuilder(value)

    override fun read(buf: ByteBuffer): SuggestStoreBuilder {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 because write emits exactly one long and read consumes one.
     */
    override fun allocationSize(value: SuggestStoreBuilder) = 8UL

    override fun write(
        value: SuggestStoreBuilder,
        buf: ByteBuffer,
    ) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
