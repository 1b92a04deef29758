/*
 * Round-trips the suggest geoname records, their alternate names and a timing sample through the
 * generated converters. Each round trip requires the buffer to be fully consumed. Payload-free
 * geoname types must come back as the same object, and an unknown type tag must fail.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class SuggestConvertersTest {
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    @Test
    fun `geonames round-trip with their type, unsigned admin levels and population`() {
        // ULong.MAX_VALUE and the UByte key 255 use the top bit, so they only survive if the bits
        // are carried unchanged. The map has two entries, so its length and both pairs must be
        // read back.
        val geoname = Geoname(
            5L, GeonameType.AdminDivision(200u), "Ohio", "US", "A", "ADM1",
            mapOf(1.toUByte() to "OH", 255.toUByte() to "x"), ULong.MAX_VALUE, "40.4", "-82.5",
        )
        assertEquals(geoname, roundTrip(FfiConverterTypeGeoname, geoname))
        // A null optional round-trips to null and leaves no bytes unread.
        assertEquals(null, roundTrip(FfiConverterOptionalTypeGeoname, null))

        // The entries mix null and non-null names, both at the top level and inside the
        // UByte-keyed map.
        val alternates = GeonameAlternates(
            AlternateNames("Ohio", null, "OH"),
            null,
            mapOf(1.toUByte() to AlternateNames("United States", "Vereinigte Staaten", null)),
        )
        assertEquals(alternates, roundTrip(FfiConverterTypeGeonameAlternates, alternates))
        val sample = LabeledTimingSample("query", 3UL)
        assertEquals(sample, roundTrip(FfiConverterTypeLabeledTimingSample, sample))
    }

    @Test
    fun `geoname types without a payload read back as the same object, and unknown tags fail`() {
        for (type in listOf(GeonameType.Country, GeonameType.AdminDivisionOther, GeonameType.City, GeonameType.Other)) {
            // assertSame shows that the reader hands back the shared object for each variant
            // without a payload, not a new instance.
            assertSame(type, roundTrip(FfiConverterTypeGeonameType, type))
        }
        assertThrows(RuntimeException::class.java) {
            // Tag 6 is outside the tags that the type reader accepts.
            FfiConverterTypeGeonameType.read(ByteBuffer.allocate(4).putInt(6).flip())
        }
    }
}
