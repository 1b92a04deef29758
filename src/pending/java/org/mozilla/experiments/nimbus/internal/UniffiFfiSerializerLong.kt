/*
 * Moves one Long through the cursor as a plain 8-byte value, in the same way as the handle
 * serializer.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerLong : UniffiFfiSerializer<Long> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Long = cursor.readLong()

    override fun write(cursor: UniffiBufferCursor, value: Long) = cursor.writeLong(value)
}
