/*
 * Encodes a ClientRemoteTabs record as its seven fields laid back to back, with no tags or field
 * count. The fields are two strings, the device type, a Long timestamp, the tab list, then the
 * tab-group and window maps. read, write and allocationSize must visit the fields in the same
 * order, because nothing in the bytes marks where one field ends.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer
import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeClientRemoteTabs: FfiConverterRustBuffer<ClientRemoteTabs> {
    override fun read(buf: ByteBuffer): ClientRemoteTabs {
        return ClientRemoteTabs(
            clientId = FfiConverterString.read(buf),
            clientName = FfiConverterString.read(buf),
            deviceType = FfiConverterTypeDeviceType.read(buf),
            lastModified = FfiConverterLong.read(buf),
            remoteTabs = FfiConverterSequenceTypeRemoteTabRecord.read(buf),
            tabGroups = FfiConverterMapStringTypeTabGroup.read(buf),
            windows = FfiConverterMapStringTypeWindow.read(buf),
        )
    }

    override fun allocationSize(value: ClientRemoteTabs): ULong {
        // The total is the sum of each field's size. The string parts are upper bounds, so the
        // buffer can have spare room.
        return FfiConverterString.allocationSize(value.clientId) +
            FfiConverterString.allocationSize(value.clientName) +
            FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
            FfiConverterLong.allocationSize(value.lastModified) +
            FfiConverterSequenceTypeRemoteTabRecord.allocationSize(value.remoteTabs) +
            FfiConverterMapStringTypeTabGroup.allocationSize(value.tabGroups) +
            FfiConverterMapStringTypeWindow.allocationSize(value.windows)
    }

    override fun write(value: ClientRemoteTabs, buf: ByteBuffer) {
        // This order must match read exactly. Writing clientName before clientId would swap the
        // two values when read back.
        FfiConverterString.write(value.clientId, buf)
        FfiConverterString.write(value.clientName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterLong.write(value.lastModified, buf)
        FfiConverterSequenceTypeRemoteTabRecord.write(value.remoteTabs, buf)
        FfiConverterMapStringTypeTabGroup.write(value.tabGroups, buf)
        FfiConverterMapStringTypeWindow.write(value.windows, buf)
    }
}
