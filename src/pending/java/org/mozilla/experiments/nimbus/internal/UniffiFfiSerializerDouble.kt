/*
 * Moves one Double through the cursor's readDouble and writeDouble, and reports a fixed 8-byte
 * size.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerDouble : UniffiFfiSerializer<Double> {
    override fun size(): Long = 8

    override fun read(cursor: UniffiBufferCursor): Double = cursor.readDouble()

    override fun write(cursor: UniffiBufferCursor, value: Double) = cursor.writeDouble(value)
}
