/*
 * Moves one Short through the cursor's readShort and writeShort, and size reports an 8-byte field
 * width.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerShort : UniffiFfiSerializer<Short> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Short = cursor.readShort()

    override fun write(cursor: UniffiBufferCursor, value: Short) = cursor.writeShort(value)
}
