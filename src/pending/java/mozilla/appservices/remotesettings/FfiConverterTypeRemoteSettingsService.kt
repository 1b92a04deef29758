package mozilla.appservices.remotesettings

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsService: FfiConverter<RemoteSettingsService, Pointer> {

    override fun lower(value: RemoteSettingsService): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): RemoteSettingsService {
        return RemoteSettingsService(value)
    }

    override fun read(buf: ByteBuffer): RemoteSettingsService {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: RemoteSettingsService) = 8UL

    override fun write(value: RemoteSettingsService, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
