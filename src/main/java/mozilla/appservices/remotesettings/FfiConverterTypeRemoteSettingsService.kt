/*
 * Moves a RemoteSettingsService across the boundary as a single Long handle, both when passed
 * directly and when packed inside a buffer.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsService: FfiConverter<RemoteSettingsService, Long> {

    /**
     * Hands over the Long from uniffiCloneHandle, while lift wraps an incoming Long in a new
     * object through the UniffiWithHandle constructor.
     */
    override fun lower(value: RemoteSettingsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RemoteSettingsService {
        return RemoteSettingsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RemoteSettingsService {
        // Handles are always read as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RemoteSettingsService) = 8UL

    override fun write(value: RemoteSettingsService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
