/*
 * Moves a RemoteSettingsClient across the boundary as one Long handle: lower and write give the
 * Long from uniffiCloneHandle, and lift and read wrap a Long in a new client through the
 * UniffiWithHandle constructor.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsClient: FfiConverter<RemoteSettingsClient, Long> {

    override fun lower(value: RemoteSettingsClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RemoteSettingsClient {
        return RemoteSettingsClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RemoteSettingsClient {
        // Handles are always read as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Fixed 8 bytes, matching putLong in write.
     */
    override fun allocationSize(value: RemoteSettingsClient) = 8UL

    override fun write(value: RemoteSettingsClient, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
