/*
 * Serializes NimbusServerSettings by handing its rsService field to the remote settings converter
 * from another package, then writing collectionName as a string.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

import mozilla.appservices.remotesettings.FfiConverterTypeRemoteSettingsService

public object FfiConverterTypeNimbusServerSettings: FfiConverterRustBuffer<NimbusServerSettings> {
    override fun read(buf: ByteBuffer): NimbusServerSettings {
        return NimbusServerSettings(
            FfiConverterTypeRemoteSettingsService.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: NimbusServerSettings): ULong = (
            FfiConverterTypeRemoteSettingsService.allocationSize(value.`rsService`) +
            FfiConverterString.allocationSize(value.`collectionName`)
    )

    override fun write(value: NimbusServerSettings, buf: ByteBuffer) {
        // rsService has to go first, because read rebuilds the record positionally from the same
        // sequence of bytes.
        FfiConverterTypeRemoteSettingsService.write(value.`rsService`, buf)
        FfiConverterString.write(value.`collectionName`, buf)
    }
}
