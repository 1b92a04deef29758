/*
 * Serializes a UniffiRustCallStatus as its code byte followed by its error RustBuffer, and hands
 * the buffer to UniffiFfiSerializerRustBuffer.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerUniffiRustCallStatus : UniffiFfiSerializer<UniffiRustCallStatus> {
    /**
     * The code takes 8 and the RustBuffer takes 24, which gives 32.
     */
    override fun size(): Long = 32

    override fun read(cursor: UniffiBufferCursor): UniffiRustCallStatus = UniffiRustCallStatus(
        cursor.readByte(),
        UniffiFfiSerializerRustBuffer.read(cursor),
    )

    override fun write(cursor: UniffiBufferCursor, value: UniffiRustCallStatus) {
        cursor.writeByte(value.code)
        UniffiFfiSerializerRustBuffer.write(cursor, value.errorBuf)
    }
}
