package org.mozilla.experiments.nimbus.internal

import com.sun.jna.CallbackReference
import com.sun.jna.Pointer

/**
 * Handles writing UniffiCallbackFunction pointers to buffers.
 *
 * Callback functions are passed across the FFI as their 64-bit native function pointer values.
 */
internal object UniffiFfiSerializerCallback : UniffiFfiSerializer<UniffiCallbackFunction> {
    override fun size(): Long = 8

    /**
     * Rebuilds a callable from the stored native address through JNA, mirroring write, which
     * stores the function pointer as a Long.
     */
    override fun read(cursor: UniffiBufferCursor): UniffiCallbackFunction =
        CallbackReference.getCallback(
            UniffiCallbackFunction::class.java,
            Pointer(cursor.readLong()),
        ) as UniffiCallbackFunction

    override fun write(cursor: UniffiBufferCursor, value: UniffiCallbackFunction) =
        cursor.writeLong(Pointer.nativeValue(CallbackReference.getFunctionPointer(value)))
}
