/*
 * Converts a GeonameMatch by nesting the full Geoname encoding first, then the match type tag,
 * then the prefix flag. read, write and allocationSize share this order.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeGeonameMatch: FfiConverterRustBuffer<GeonameMatch> {
    override fun read(buf: ByteBuffer): GeonameMatch {
        return GeonameMatch(
            FfiConverterTypeGeoname.read(buf),
            FfiConverterTypeGeonameMatchType.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Includes the nested Geoname's full size, which varies with its strings and map, plus the
     * match type's fixed four bytes.
     */
    override fun allocationSize(value: GeonameMatch) = (
            FfiConverterTypeGeoname.allocationSize(value.geoname) +
            FfiConverterTypeGeonameMatchType.allocationSize(value.matchType) +
            FfiConverterBoolean.allocationSize(value.prefix)
            )

    override fun write(value: GeonameMatch, buf: ByteBuffer) {
            FfiConverterTypeGeoname.write(value.geoname, buf)
            FfiConverterTypeGeonameMatchType.write(value.matchType, buf)
            FfiConverterBoolean.write(value.prefix, buf)
    }
}
