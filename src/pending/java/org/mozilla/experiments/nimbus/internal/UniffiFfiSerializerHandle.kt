/*
 * Moves a handle, held as a Long, through the cursor as one 8-byte value.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerHandle : UniffiFfiSerializer<Long> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Long = cursor.readLong()

    override fun write(cursor: UniffiBufferCursor, value: Long) = cursor.writeLong(value)
}
