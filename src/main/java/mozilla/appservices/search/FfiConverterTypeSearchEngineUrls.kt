/*
 * Converts a SearchEngineUrls, a set of five URL definitions, to and from a byte buffer. It uses
 * the single-URL converter for the required search entry and that converter's optional wrapper for
 * suggestions, trending, searchForm and visualSearch. The five entries follow one another with no
 * separators, so their order must match across read, allocationSize and write.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineUrls: FfiConverterRustBuffer<SearchEngineUrls> {
    override fun read(buf: ByteBuffer): SearchEngineUrls {
        // The first argument is the required search URL; the remaining four may each be null.
        return SearchEngineUrls(
            FfiConverterTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
        )
    }

    override fun allocationSize(value: SearchEngineUrls) = (
            FfiConverterTypeSearchEngineUrl.allocationSize(value.`search`)
            + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.`suggestions`)
            + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.`trending`)
            + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.`searchForm`)
            + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.`visualSearch`)
    )

    override fun write(value: SearchEngineUrls, buf: ByteBuffer) {
        FfiConverterTypeSearchEngineUrl.write(value.`search`, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.`suggestions`, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.`trending`, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.`searchForm`, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.`visualSearch`, buf)
    }
}
