package mozilla.appservices.remotesettings

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsClient: FfiConverter<RemoteSettingsClient, Pointer> {

    override fun lower(value: RemoteSettingsClient): Pointer {
        return Pointer(value.uniffiCloneHandle())
    }

    override fun lift(value: Pointer): RemoteSettingsClient {
        return RemoteSettingsClient(value)
    }

    override fun read(buf: ByteBuffer): RemoteSettingsClient {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Must stay 8 to match the one long that write puts and read takes; any mismatch misplaces
     * every later value in the buffer.
     */
    override fun allocationSize(value: RemoteSettingsClient) = 8UL

    override fun write(value: RemoteSettingsClient, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
