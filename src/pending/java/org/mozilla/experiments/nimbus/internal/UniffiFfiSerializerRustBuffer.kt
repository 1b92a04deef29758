/*
 * Serializes a RustBuffer as three 8-byte fields (capacity, length and data address), for 24 bytes
 * in all.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

internal object UniffiFfiSerializerRustBuffer : UniffiFfiSerializer<RustBuffer> {
    override fun size(): Long = 24

    override fun read(cursor: UniffiBufferCursor): RustBuffer = RustBuffer(
        cursor.readLong(),
        cursor.readLong(),
        Pointer(cursor.readLong()),
    )

    /**
     * This field order must match the order of the arguments that read passes to the RustBuffer
     * constructor.
     */
    override fun write(cursor: UniffiBufferCursor, value: RustBuffer) {
        cursor.writeLong(value.capacity)
        cursor.writeLong(value.len)
        cursor.writeLong(Pointer.nativeValue(value.data))
    }
}
