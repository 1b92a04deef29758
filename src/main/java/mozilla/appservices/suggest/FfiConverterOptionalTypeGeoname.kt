/*
 * Reads and writes an optional Geoname by putting a presence byte before the Geoname converter's
 * output; the byte is 0 for null.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeGeoname : FfiConverterRustBuffer<Geoname?> {
    override fun read(buf: ByteBuffer): Geoname? {
        // The tag is consumed before any Geoname bytes, so after a null the buffer position sits
        // just past that one byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGeoname.read(buf)
    }

    override fun allocationSize(value: Geoname?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGeoname.allocationSize(value)
        }
    }

    override fun write(value: Geoname?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGeoname.write(value, buf)
        }
    }
}
