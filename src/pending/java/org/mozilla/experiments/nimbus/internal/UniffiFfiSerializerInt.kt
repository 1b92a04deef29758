/*
 * Moves one Int through the cursor's readInt and writeInt, and size reports an 8-byte field width.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerInt : UniffiFfiSerializer<Int> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Int = cursor.readInt()

    override fun write(cursor: UniffiBufferCursor, value: Int) = cursor.writeInt(value)
}
