/*
 * Converts SuggestOptions, a record whose eight fields are all optional, into consecutive buffer
 * entries: two optional string lists and six optional strings. read, allocationSize and write each
 * visit providers, source, country, region, city, clientVariants, requestType and acceptLanguage
 * in that order. Any change to the order in one method has to be repeated in the other two.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestOptions: FfiConverterRustBuffer<SuggestOptions> {
    override fun read(buf: ByteBuffer): SuggestOptions {
        return SuggestOptions(
            providers = FfiConverterOptionalSequenceString.read(buf),
            source = FfiConverterOptionalString.read(buf),
            country = FfiConverterOptionalString.read(buf),
            region = FfiConverterOptionalString.read(buf),
            city = FfiConverterOptionalString.read(buf),
            clientVariants = FfiConverterOptionalSequenceString.read(buf),
            requestType = FfiConverterOptionalString.read(buf),
            acceptLanguage = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The sum covers every field even when it is null, since each optional converter is still
     * asked for a size.
     */
    override fun allocationSize(value: SuggestOptions) = (
            FfiConverterOptionalSequenceString.allocationSize(value.providers) +
            FfiConverterOptionalString.allocationSize(value.source) +
            FfiConverterOptionalString.allocationSize(value.country) +
            FfiConverterOptionalString.allocationSize(value.region) +
            FfiConverterOptionalString.allocationSize(value.city) +
            FfiConverterOptionalSequenceString.allocationSize(value.clientVariants) +
            FfiConverterOptionalString.allocationSize(value.requestType) +
            FfiConverterOptionalString.allocationSize(value.acceptLanguage)
    )

    override fun write(value: SuggestOptions, buf: ByteBuffer) {
        FfiConverterOptionalSequenceString.write(value.providers, buf)
        FfiConverterOptionalString.write(value.source, buf)
        FfiConverterOptionalString.write(value.country, buf)
        FfiConverterOptionalString.write(value.region, buf)
        FfiConverterOptionalString.write(value.city, buf)
        FfiConverterOptionalSequenceString.write(value.clientVariants, buf)
        FfiConverterOptionalString.write(value.requestType, buf)
        FfiConverterOptionalString.write(value.acceptLanguage, buf)
    }
}
