/*
 * Converts a SearchEngineUrl to and from a byte buffer field by field: the base and method
 * strings, the parameter list, three optional strings, a boolean, then an optional list of
 * strings. The buffer holds no field names, so read, allocationSize and write depend on keeping
 * these eight fields in the same order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineUrl: FfiConverterRustBuffer<SearchEngineUrl> {
    override fun read(buf: ByteBuffer): SearchEngineUrl {
        return SearchEngineUrl(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeSearchUrlParam.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
        )
    }

    /**
     * Each term must pair with the write call for the same field, or a buffer sized here will not
     * match what write puts into it.
     */
    override fun allocationSize(value: SearchEngineUrl) = (
            FfiConverterString.allocationSize(value.`base`)
            + FfiConverterString.allocationSize(value.`method`)
            + FfiConverterSequenceTypeSearchUrlParam.allocationSize(value.`params`)
            + FfiConverterOptionalString.allocationSize(value.`searchTermParamName`)
            + FfiConverterOptionalString.allocationSize(value.`displayName`)
            + FfiConverterOptionalString.allocationSize(value.`isNewUntil`)
            + FfiConverterBoolean.allocationSize(value.`excludePartnerCodeFromTelemetry`)
            + FfiConverterOptionalSequenceString.allocationSize(value.`acceptedContentTypes`)
    )

    override fun write(value: SearchEngineUrl, buf: ByteBuffer) {
        FfiConverterString.write(value.`base`, buf)
        FfiConverterString.write(value.`method`, buf)
        FfiConverterSequenceTypeSearchUrlParam.write(value.`params`, buf)
        FfiConverterOptionalString.write(value.`searchTermParamName`, buf)
        FfiConverterOptionalString.write(value.`displayName`, buf)
        FfiConverterOptionalString.write(value.`isNewUntil`, buf)
        FfiConverterBoolean.write(value.`excludePartnerCodeFromTelemetry`, buf)
        FfiConverterOptionalSequenceString.write(value.`acceptedContentTypes`, buf)
    }
}
