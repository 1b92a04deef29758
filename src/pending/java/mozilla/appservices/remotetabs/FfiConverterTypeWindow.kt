/*
 * Serializes a Window into a ByteBuffer and back as an id string, a lastUsed Long, an index UInt
 * and the window type, always in that order across read, write and allocationSize.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

object FfiConverterTypeWindow: FfiConverterRustBuffer<Window> {
    override fun read(buf: ByteBuffer): Window {
        // Arguments follow the Window constructor order, which must match the field order in
        // write, since the bytes hold no field names.
        return Window(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeWindowType.read(buf),
        )
    }

    override fun allocationSize(value: Window): ULong = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterLong.allocationSize(value.lastUsed) +
            FfiConverterUInt.allocationSize(value.index) +
            FfiConverterTypeWindowType.allocationSize(value.windowType)
    )

    override fun write(value: Window, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterLong.write(value.lastUsed, buf)
        FfiConverterUInt.write(value.index, buf)
        FfiConverterTypeWindowType.write(value.windowType, buf)
    }
}
