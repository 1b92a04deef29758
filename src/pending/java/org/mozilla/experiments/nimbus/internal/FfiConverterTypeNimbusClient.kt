/*
 * Converts a NimbusClient across the boundary as a native pointer rather than as serialized
 * fields. lower and lift swap between the client object and its pointer, while read and write
 * store that pointer's address as one long in the buffer.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeNimbusClient: FfiConverter<NimbusClient, Pointer> {
    override fun lower(value: NimbusClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): NimbusClient {
        return NimbusClient(value)
    }

    override fun read(buf: ByteBuffer): NimbusClient {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is a constant 8 bytes whatever the client, matching the single long that write puts
     * into the buffer.
     */
    override fun allocationSize(value: NimbusClient): ULong = 8UL

    override fun write(value: NimbusClient, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
