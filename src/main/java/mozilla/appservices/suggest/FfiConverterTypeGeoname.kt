/*
 * Converts a Geoname record to and from a byte buffer as ten fields in a fixed order: id, type,
 * name, country code, feature class, feature code, admin division codes map, population, latitude
 * and longitude. read, write and allocationSize each walk this same sequence through the per-field
 * converters, so all three must change together. A field moved in only one of them would shift
 * every field after it. allocationSize lets a caller size the buffer before write fills it.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeGeoname: FfiConverterRustBuffer<Geoname> {
    override fun read(buf: ByteBuffer): Geoname {
        // Arguments are positional, so each read must sit in the slot of the constructor parameter
        // it fills. The four consecutive string reads are told apart only by their position.
        return Geoname(
            FfiConverterLong.read(buf),
            FfiConverterTypeGeonameType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapUByteString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Geoname) = (
            FfiConverterLong.allocationSize(value.geonameId) +
            FfiConverterTypeGeonameType.allocationSize(value.geonameType) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.countryCode) +
            FfiConverterString.allocationSize(value.featureClass) +
            FfiConverterString.allocationSize(value.featureCode) +
            FfiConverterMapUByteString.allocationSize(value.adminDivisionCodes) +
            FfiConverterULong.allocationSize(value.population) +
            FfiConverterString.allocationSize(value.latitude) +
            FfiConverterString.allocationSize(value.longitude)
            )

    override fun write(value: Geoname, buf: ByteBuffer) {
            FfiConverterLong.write(value.geonameId, buf)
            FfiConverterTypeGeonameType.write(value.geonameType, buf)
            FfiConverterString.write(value.name, buf)
            FfiConverterString.write(value.countryCode, buf)
            FfiConverterString.write(value.featureClass, buf)
            FfiConverterString.write(value.featureCode, buf)
            FfiConverterMapUByteString.write(value.adminDivisionCodes, buf)
            FfiConverterULong.write(value.population, buf)
            FfiConverterString.write(value.latitude, buf)
            FfiConverterString.write(value.longitude, buf)
    }
}
