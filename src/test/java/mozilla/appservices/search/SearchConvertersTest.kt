/*
 * Round-trips search engine URL records and the search error type through their generated
 * converters. It uses the same sequence as the other converter checks: allocate, write, flip,
 * read, and require the buffer to be fully consumed.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class SearchConvertersTest {
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    @Test
    fun `engine urls round-trip with their params and optional urls`() {
        val search = SearchEngineUrl(
            "https://s/search", "GET",
            listOf(SearchUrlParam("q", "{searchTerms}", null, null), SearchUrlParam("pc", null, "ent", "exp")),
            "q", null, "2025-01-01", true, null,
        )
        val suggestions =
            SearchEngineUrl("https://s/suggest", "POST", emptyList(), null, "Suggest", null, false, listOf("text/json"))
        // Three of the five URL slots are null, which exercises the absent branch of the optional
        // record converter next to a present one.
        val urls = SearchEngineUrls(search, suggestions, null, null, null)
        assertEquals(urls, roundTrip(FfiConverterTypeSearchEngineUrls, urls))
    }

    @Test
    fun `errors round-trip by tag, and unknown tags fail`() {
        val back = roundTrip(FfiConverterTypeSearchApiError, SearchApiException.Other("bad config"))
        // The message read back is built from the field as reason=value, not from the bare string
        // that was passed in.
        assertEquals("reason=bad config", back.message)
        assertThrows(RuntimeException::class.java) {
            // Tag 2 is not accepted by the error reader.
            FfiConverterTypeSearchApiError.read(ByteBuffer.allocate(4).putInt(2).flip())
        }
    }
}
