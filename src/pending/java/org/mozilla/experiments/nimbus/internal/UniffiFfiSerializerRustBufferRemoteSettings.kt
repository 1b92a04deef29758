/*
 * Uses the same 24-byte layout as UniffiFfiSerializerRustBuffer, but applies it to the RustBuffer
 * class from mozilla.appservices.remotesettings, so buffers of that type fit the same records.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

internal object UniffiFfiSerializerRustBufferRemoteSettings :
    UniffiFfiSerializer<mozilla.appservices.remotesettings.RustBuffer> {
    override fun size(): Long = 24

    override fun read(cursor: UniffiBufferCursor): mozilla.appservices.remotesettings.RustBuffer =
        mozilla.appservices.remotesettings.RustBuffer(
            cursor.readLong(),
            cursor.readLong(),
            Pointer(cursor.readLong()),
        )

    override fun write(
        cursor: UniffiBufferCursor,
        value: mozilla.appservices.remotesettings.RustBuffer,
    ) {
        // Writes capacity, then length, then data address, and read consumes the three Longs in
        // this order.
        cursor.writeLong(value.capacity)
        cursor.writeLong(value.len)
        cursor.writeLong(Pointer.nativeValue(value.data))
    }
}
