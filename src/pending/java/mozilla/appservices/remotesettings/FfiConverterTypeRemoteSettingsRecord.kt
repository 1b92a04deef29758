/*
 * Packs a RemoteSettingsRecord into a byte buffer as its id, last-modified value, deleted flag,
 * optional attachment and its fields as JSON text, in that order.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsRecord: FfiConverterRustBuffer<RemoteSettingsRecord> {
    override fun read(buf: ByteBuffer): RemoteSettingsRecord {
        return RemoteSettingsRecord(
            id = FfiConverterString.read(buf),
            lastModified = FfiConverterULong.read(buf),
            deleted = FfiConverterBoolean.read(buf),
            attachment = FfiConverterOptionalTypeAttachment.read(buf),
            fields = FfiConverterTypeRsJsonObject.read(buf),
        )
    }

    override fun allocationSize(value: RemoteSettingsRecord) = (
            FfiConverterString.allocationSize(value.id)
                    + FfiConverterULong.allocationSize(value.lastModified)
                    + FfiConverterBoolean.allocationSize(value.deleted)
                    + FfiConverterOptionalTypeAttachment.allocationSize(value.attachment)
                    + FfiConverterTypeRsJsonObject.allocationSize(value.fields)
            )

    /**
     * Must keep read's field order; the JSON fields come last and are serialized once here and
     * once in allocationSize.
     */
    override fun write(value: RemoteSettingsRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterULong.write(value.lastModified, buf)
        FfiConverterBoolean.write(value.deleted, buf)
        FfiConverterOptionalTypeAttachment.write(value.attachment, buf)
        FfiConverterTypeRsJsonObject.write(value.fields, buf)
    }
}
