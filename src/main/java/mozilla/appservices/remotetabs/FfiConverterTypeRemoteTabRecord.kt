/*
 * Serializes a RemoteTabRecord into a ByteBuffer and back, field by field. read, write and
 * allocationSize walk the same nine fields in the same order, because the bytes carry no field
 * tags.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

object FfiConverterTypeRemoteTabRecord: FfiConverterRustBuffer<RemoteTabRecord> {
    override fun read(buf: ByteBuffer): RemoteTabRecord {
        // Fields are read by position: title, urlHistory, icon, lastUsed, inactive, pinned, index,
        // windowId, tabGroupId. The two Boolean reads in a row can only be told apart by position,
        // so inactive must stay before pinned.
        return RemoteTabRecord(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Gives the total encoded size of all nine fields so the buffer can be sized before write; a
     * field added here must also be added to read and write in the same place.
     */
    override fun allocationSize(value: RemoteTabRecord): ULong = (
            FfiConverterString.allocationSize(value.title) +
            FfiConverterSequenceString.allocationSize(value.urlHistory) +
            FfiConverterOptionalString.allocationSize(value.icon) +
            FfiConverterLong.allocationSize(value.lastUsed) +
            FfiConverterBoolean.allocationSize(value.inactive) +
            FfiConverterBoolean.allocationSize(value.pinned) +
            FfiConverterUInt.allocationSize(value.index) +
            FfiConverterString.allocationSize(value.windowId) +
            FfiConverterString.allocationSize(value.tabGroupId)
    )

    override fun write(value: RemoteTabRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterSequenceString.write(value.urlHistory, buf)
        FfiConverterOptionalString.write(value.icon, buf)
        FfiConverterLong.write(value.lastUsed, buf)
        FfiConverterBoolean.write(value.inactive, buf)
        FfiConverterBoolean.write(value.pinned, buf)
        FfiConverterUInt.write(value.index, buf)
        FfiConverterString.write(value.windowId, buf)
        FfiConverterString.write(value.tabGroupId, buf)
    }
}
