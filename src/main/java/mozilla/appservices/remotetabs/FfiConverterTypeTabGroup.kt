/*
 * Converts a TabGroup to and from a ByteBuffer as three strings (id, name, color) followed by the
 * collapsed Boolean, in that fixed order.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

object FfiConverterTypeTabGroup: FfiConverterRustBuffer<TabGroup> {
    override fun read(buf: ByteBuffer): TabGroup {
        // The three string reads are told apart only by position, so reordering write without also
        // reordering read would silently swap id, name and color.
        return TabGroup(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: TabGroup): ULong = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.color) +
            FfiConverterBoolean.allocationSize(value.collapsed)
    )

    override fun write(value: TabGroup, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.color, buf)
        FfiConverterBoolean.write(value.collapsed, buf)
    }
}
