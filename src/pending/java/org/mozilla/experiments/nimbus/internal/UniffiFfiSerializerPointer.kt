/*
 * Serializes a JNA Pointer as its 64-bit native address: read wraps the Long in a new Pointer, and
 * write unwraps it with Pointer.nativeValue.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

internal object UniffiFfiSerializerPointer : UniffiFfiSerializer<Pointer> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Pointer = Pointer(cursor.readLong())

    override fun write(cursor: UniffiBufferCursor, value: Pointer) =
        cursor.writeLong(Pointer.nativeValue(value))
}
