package mozilla.appservices.suggest

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestStore : FfiConverter<SuggestStore, Pointer> {
    override fun lower(value: SuggestStore): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SuggestStore = SuggestStore(value)

    override fun read(buf: ByteBuffer): SuggestStore {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 to match the single long that write emits and read consumes, whatever the
     * platform pointer size.
     */
    override fun allocationSize(value: SuggestStore) = 8UL

    override fun write(
        value: SuggestStore,
        buf: ByteBuffer,
    ) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
