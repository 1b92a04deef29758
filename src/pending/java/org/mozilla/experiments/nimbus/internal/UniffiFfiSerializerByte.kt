/*
 * Moves one Byte through the cursor, while size reports 8, the width that composite serializers
 * count for it.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerByte : UniffiFfiSerializer<Byte> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Byte = cursor.readByte()

    override fun write(cursor: UniffiBufferCursor, value: Byte) = cursor.writeByte(value)
}
