/*
 * Moves one Float through the cursor, and size reports 8 bytes, the same width as the other scalar
 * serializers.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerFloat : UniffiFfiSerializer<Float> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Float = cursor.readFloat()

    override fun write(cursor: UniffiBufferCursor, value: Float) = cursor.writeFloat(value)
}
