/*
 * Encodes LocalTabsInfo as its tab list, then its tab-group map, then its window map, back to back
 * with no separators.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterTypeLocalTabsInfo: FfiConverterRustBuffer<LocalTabsInfo> {
    override fun read(buf: ByteBuffer): LocalTabsInfo {
        // Fields are read in the exact order write emits them. Any reordering in one method must
        // be mirrored in the other and in allocationSize.
        return LocalTabsInfo(
            tabs = FfiConverterSequenceTypeRemoteTabRecord.read(buf),
            tabGroups = FfiConverterMapStringTypeTabGroup.read(buf),
            windows = FfiConverterMapStringTypeWindow.read(buf),
        )
    }

    override fun allocationSize(value: LocalTabsInfo): ULong {
        return FfiConverterSequenceTypeRemoteTabRecord.allocationSize(value.tabs) +
            FfiConverterMapStringTypeTabGroup.allocationSize(value.tabGroups) +
            FfiConverterMapStringTypeWindow.allocationSize(value.windows)
    }

    override fun write(value: LocalTabsInfo, buf: ByteBuffer) {
        FfiConverterSequenceTypeRemoteTabRecord.write(value.tabs, buf)
        FfiConverterMapStringTypeTabGroup.write(value.tabGroups, buf)
        FfiConverterMapStringTypeWindow.write(value.windows, buf)
    }
}
