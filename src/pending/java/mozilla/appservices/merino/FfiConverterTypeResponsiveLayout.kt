/*
 * Round-trips a ResponsiveLayout as an Int column count followed by its list of tiles. The list is
 * handed to the tile sequence converter, and this encoding nests inside the Layout encoding.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeResponsiveLayout: FfiConverterRustBuffer<ResponsiveLayout> {
    override fun read(buf: ByteBuffer): ResponsiveLayout {
        return ResponsiveLayout(
            columnCount = FfiConverterInt.read(buf),
            tiles = FfiConverterSequenceTypeTile.read(buf),
        )
    }

    override fun allocationSize(value: ResponsiveLayout) = (
            FfiConverterInt.allocationSize(value.columnCount) +
            FfiConverterSequenceTypeTile.allocationSize(value.tiles)
    )

    override fun write(value: ResponsiveLayout, buf: ByteBuffer) {
        // Column count comes first, matching the order read expects.
        FfiConverterInt.write(value.columnCount, buf)
        FfiConverterSequenceTypeTile.write(value.tiles, buf)
    }
}
