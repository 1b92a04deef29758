/*
 * Tests the merino FFI converters by round-tripping recommendation items, suggest options, section
 * settings and suggest errors through a buffer, and expects a read of an unknown error tag to
 * throw.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class MerinoConvertersTest {
    /**
     * An exact-size buffer, flipped after writing; the read must consume every byte that was
     * written.
     */
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    @Test
    fun `recommendations and suggest options round-trip with their optional fields`() {
        // The two items differ in which optional fields are null, so both present and absent
        // values are checked.
        val items = listOf(
            RecommendationDataItem("c1", null, "https://a/", "A", "ex", null, "pub", true, "", null, null, 0L),
            RecommendationDataItem("c2", "s2", "https://b/", "B", "", "tech", "pub", false, "", "https://b/f", 7L, 3L),
        )
        for (item in items) assertEquals(item, roundTrip(FfiConverterTypeRecommendationDataItem, item))

        // Mixes an empty list with nulls; the empty list must not come back as null.
        val options = SuggestOptions(listOf("wikipedia", "amo"), "urlbar", "US", null, null, emptyList(), null, "en-US")
        assertEquals(options, roundTrip(FfiConverterTypeSuggestOptions, options))
        val none = SuggestOptions(null, null, null, null, null, null, null, null)
        assertEquals(none, roundTrip(FfiConverterTypeSuggestOptions, none))
        val settings = SectionSettings("s", true, false)
        assertEquals(settings, roundTrip(FfiConverterTypeSectionSettings, settings))
    }

    @Test
    fun `errors round-trip with the optional unsigned status code`() {
        // The Other errors carry a status of 65535 and null, so the optional unsigned code is
        // tested both set and unset.
        val errors = listOf(
            MerinoSuggestApiException.Network("offline"),
            MerinoSuggestApiException.Other(65535u, "server"),
            MerinoSuggestApiException.Other(null, "other"),
        )
        for (error in errors) {
            val back = roundTrip(FfiConverterTypeMerinoSuggestApiError, error)
            // Exceptions are compared by class and message rather than as objects.
            assertEquals(error.javaClass, back.javaClass)
            assertEquals(error.message, back.message)
        }
        assertThrows(IllegalStateException::class.java) {
            // The test expects tag 3 to throw.
            FfiConverterTypeMerinoSuggestApiError.read(ByteBuffer.allocate(4).putInt(3).flip())
        }
    }
}
