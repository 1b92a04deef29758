/*
 * Converts a GeonameAlternates value as three fields in order: the geoname's alternate names, the
 * optional country alternates and a map of admin division alternates. read, write and
 * allocationSize all follow this order.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeGeonameAlternates: FfiConverterRustBuffer<GeonameAlternates> {
    override fun read(buf: ByteBuffer): GeonameAlternates {
        return GeonameAlternates(
            FfiConverterTypeAlternateNames.read(buf),
            FfiConverterOptionalTypeAlternateNames.read(buf),
            FfiConverterMapUByteTypeAlternateNames.read(buf),
        )
    }

    /**
     * The total is the sum of the three parts' sizes, the same fields write then puts into the
     * buffer.
     */
    override fun allocationSize(value: GeonameAlternates) = (
            FfiConverterTypeAlternateNames.allocationSize(value.geoname) +
            FfiConverterOptionalTypeAlternateNames.allocationSize(value.country) +
            FfiConverterMapUByteTypeAlternateNames.allocationSize(value.adminDivisions)
            )

    override fun write(value: GeonameAlternates, buf: ByteBuffer) {
            FfiConverterTypeAlternateNames.write(value.geoname, buf)
            FfiConverterOptionalTypeAlternateNames.write(value.country, buf)
            FfiConverterMapUByteTypeAlternateNames.write(value.adminDivisions, buf)
    }
}
