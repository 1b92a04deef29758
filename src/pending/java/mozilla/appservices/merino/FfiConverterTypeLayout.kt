/*
 * Serializes a Layout as its name string followed by its sequence of responsive layouts, with each
 * part handled by the matching converter.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeLayout: FfiConverterRustBuffer<Layout> {
    override fun read(buf: ByteBuffer): Layout {
        return Layout(
            name = FfiConverterString.read(buf),
            responsiveLayouts = FfiConverterSequenceTypeResponsiveLayout.read(buf),
        )
    }

    override fun allocationSize(value: Layout) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterSequenceTypeResponsiveLayout.allocationSize(value.responsiveLayouts)
    )

    override fun write(value: Layout, buf: ByteBuffer) {
        // The name must be written before the layouts because read consumes the buffer in that
        // same order.
        FfiConverterString.write(value.name, buf)
        FfiConverterSequenceTypeResponsiveLayout.write(value.responsiveLayouts, buf)
    }
}
