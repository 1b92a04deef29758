package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestStore : FfiConverter<SuggestStore, Long> {
    override fun lower(value: SuggestStore): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): SuggestStore = SuggestStore(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): SuggestStore {
        // Handles are always read as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 to match the single long that write emits and read consumes.
     */
    override fun allocationSize(value: SuggestStore) = 8UL

    override fun write(
        value: SuggestStore,
        buf: ByteBuffer,
    ) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
