/*
 * Serializes a UniffiBoundCallback as its callback function pointer followed by its data handle,
 * passing each field to UniffiFfiSerializerCallback and UniffiFfiSerializerHandle.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerBoundCallback : UniffiFfiSerializer<UniffiBoundCallback> {
    /**
     * The two field sizes add up: 8 + 8 = 16 bytes.
     */
    override fun size(): Long = UniffiFfiSerializerCallback.size() + UniffiFfiSerializerHandle.size()

    override fun read(cursor: UniffiBufferCursor): UniffiBoundCallback = UniffiBoundCallback(
        UniffiFfiSerializerCallback.read(cursor),
        UniffiFfiSerializerHandle.read(cursor),
    )

    /**
     * The fields must be written in the same order that read consumes them, or the callback and
     * handle would swap places.
     */
    override fun write(cursor: UniffiBufferCursor, value: UniffiBoundCallback) {
        UniffiFfiSerializerCallback.write(cursor, value.callback)
        UniffiFfiSerializerHandle.write(cursor, value.data)
    }
}
