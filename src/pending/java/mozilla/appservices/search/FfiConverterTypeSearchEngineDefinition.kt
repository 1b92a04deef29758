/*
 * Converts a SearchEngineDefinition to and from a byte buffer by handing its twelve fields, one at
 * a time, to the matching string, list, boolean, optional or nested converters. Fields are not
 * tagged or named in the buffer, so position alone decides which field a value belongs to. read,
 * allocationSize and write must list the fields in the same order, and the constructor call in
 * read must also follow the class's parameter order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineDefinition: FfiConverterRustBuffer<SearchEngineDefinition> {
    override fun read(buf: ByteBuffer): SearchEngineDefinition {
        return SearchEngineDefinition(
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchEngineClassification.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchEngineUrls.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Each term matches one write call below, so adding a field means adding it in read, here and
     * in write together.
     */
    override fun allocationSize(value: SearchEngineDefinition) = (
            FfiConverterSequenceString.allocationSize(value.`aliases`)
            + FfiConverterString.allocationSize(value.`charset`)
            + FfiConverterTypeSearchEngineClassification.allocationSize(value.`classification`)
            + FfiConverterString.allocationSize(value.`identifier`)
            + FfiConverterOptionalString.allocationSize(value.`isNewUntil`)
            + FfiConverterString.allocationSize(value.`name`)
            + FfiConverterBoolean.allocationSize(value.`optional`)
            + FfiConverterString.allocationSize(value.`partnerCode`)
            + FfiConverterString.allocationSize(value.`telemetrySuffix`)
            + FfiConverterTypeSearchEngineUrls.allocationSize(value.`urls`)
            + FfiConverterOptionalUInt.allocationSize(value.`orderHint`)
            + FfiConverterOptionalString.allocationSize(value.`clickUrl`)
    )

    override fun write(value: SearchEngineDefinition, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`aliases`, buf)
        FfiConverterString.write(value.`charset`, buf)
        FfiConverterTypeSearchEngineClassification.write(value.`classification`, buf)
        FfiConverterString.write(value.`identifier`, buf)
        FfiConverterOptionalString.write(value.`isNewUntil`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterBoolean.write(value.`optional`, buf)
        FfiConverterString.write(value.`partnerCode`, buf)
        FfiConverterString.write(value.`telemetrySuffix`, buf)
        FfiConverterTypeSearchEngineUrls.write(value.`urls`, buf)
        FfiConverterOptionalUInt.write(value.`orderHint`, buf)
        FfiConverterOptionalString.write(value.`clickUrl`, buf)
    }
}
