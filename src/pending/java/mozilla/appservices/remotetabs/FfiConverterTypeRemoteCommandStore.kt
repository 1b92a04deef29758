/*
 * Passes a RemoteCommandStore across the boundary as a Long handle rather than by value: lower
 * returns a cloned handle of the object, lift wraps a handle in a new RemoteCommandStore, and read
 * and write move the handle as 8 bytes.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

// Rust struct instance
object FfiConverterTypeRemoteCommandStore : FfiConverter<RemoteCommandStore, Long> {
    override fun lower(value: RemoteCommandStore): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RemoteCommandStore {
        return RemoteCommandStore(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RemoteCommandStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RemoteCommandStore) = 8UL

    override fun write(value: RemoteCommandStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
