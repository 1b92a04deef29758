/*
 * Packs a RemoteSettingsConfig into a byte buffer as four fields in a fixed order: a required
 * collection name, then an optional bucket name, an optional server URL and an optional server
 * value.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsConfig: FfiConverterRustBuffer<RemoteSettingsConfig> {
    /**
     * Fields are read back in write's exact order with nothing marking where each starts, so the
     * three methods must list the fields identically.
     */
    override fun read(buf: ByteBuffer): RemoteSettingsConfig {
        return RemoteSettingsConfig(
            collectionName = FfiConverterString.read(buf),
            bucketName = FfiConverterOptionalString.read(buf),
            serverUrl = FfiConverterOptionalString.read(buf),
            server = FfiConverterOptionalTypeRemoteSettingsServer.read(buf),
        )
    }

    override fun allocationSize(value: RemoteSettingsConfig) = (
            FfiConverterString.allocationSize(value.collectionName)
                    + FfiConverterOptionalString.allocationSize(value.bucketName)
                    + FfiConverterOptionalString.allocationSize(value.serverUrl)
                    + FfiConverterOptionalTypeRemoteSettingsServer.allocationSize(value.server)
            )

    override fun write(value: RemoteSettingsConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.collectionName, buf)
        FfiConverterOptionalString.write(value.bucketName, buf)
        FfiConverterOptionalString.write(value.serverUrl, buf)
        FfiConverterOptionalTypeRemoteSettingsServer.write(value.server, buf)
    }
}
