/*
 * Converts a JsonEngineUrls to and from a byte buffer as five optional engine URL entries stored
 * back to back, each handled by the optional JSON engine URL converter. Because fields are known
 * only by position, read, allocationSize and write share one fixed order: search, suggestions,
 * trending, searchForm, visualSearch.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeJSONEngineUrls: FfiConverterRustBuffer<JsonEngineUrls> {
    override fun read(buf: ByteBuffer): JsonEngineUrls {
        // Each read takes the next entry from the buffer in constructor-argument order, so
        // reordering these calls would put bytes into the wrong field.
        return JsonEngineUrls(
            FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            FfiConverterOptionalTypeJSONEngineUrl.read(buf),
        )
    }

    override fun allocationSize(value: JsonEngineUrls) = (
            FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.`search`)
            + FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.`suggestions`)
            + FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.`trending`)
            + FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.`searchForm`)
            + FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.`visualSearch`)
    )

    override fun write(value: JsonEngineUrls, buf: ByteBuffer) {
        FfiConverterOptionalTypeJSONEngineUrl.write(value.`search`, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.`suggestions`, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.`trending`, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.`searchForm`, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.`visualSearch`, buf)
    }
}
