/*
 * Serializes an optional UniffiBoundCallback as a presence byte followed by the callback's fields,
 * keeping the same layout whether or not a value is present.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerForeignFutureDroppedCallback :
    UniffiFfiSerializer<UniffiBoundCallback?> {
    /**
     * The presence byte takes 8 and the bound callback takes 16, which gives 24.
     */
    override fun size(): Long = 24

    override fun read(cursor: UniffiBufferCursor): UniffiBoundCallback? {
        val hasValue = UniffiFfiSerializerByte.read(cursor)
        if (hasValue == 0.toByte()) {
            // Skips the unused callback bytes so that any following fields still start at the same
            // position.
            cursor.advance(UniffiFfiSerializerBoundCallback.size())
            return null
        } else {
            return UniffiFfiSerializerBoundCallback.read(cursor)
        }
    }

    override fun write(cursor: UniffiBufferCursor, value: UniffiBoundCallback?) {
        if (value == null) {
            UniffiFfiSerializerByte.write(cursor, 0)
            // Leaves the callback bytes unwritten but steps over them, matching the 24-byte layout
            // that read expects.
            cursor.advance(UniffiFfiSerializerBoundCallback.size())
        } else {
            UniffiFfiSerializerByte.write(cursor, 1)
            UniffiFfiSerializerBoundCallback.write(cursor, value)
        }
    }
}
