/*
 * Converts a RefinedSearchConfig to and from a byte buffer by handing each field to its own
 * converter: the engine list first, then the two optional default engine ids. read, write and
 * allocationSize must keep this same field order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeRefinedSearchConfig: FfiConverterRustBuffer<RefinedSearchConfig> {
    override fun read(buf: ByteBuffer): RefinedSearchConfig {
        return RefinedSearchConfig(
            FfiConverterSequenceTypeSearchEngineDefinition.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sums the fields' encoded sizes, so a buffer of this size holds exactly what write puts into
     * it.
     */
    override fun allocationSize(value: RefinedSearchConfig) = (
            FfiConverterSequenceTypeSearchEngineDefinition.allocationSize(value.`engines`)
            + FfiConverterOptionalString.allocationSize(value.`appDefaultEngineId`)
            + FfiConverterOptionalString.allocationSize(value.`appPrivateDefaultEngineId`)
    )

    override fun write(value: RefinedSearchConfig, buf: ByteBuffer) {
        FfiConverterSequenceTypeSearchEngineDefinition.write(value.`engines`, buf)
        FfiConverterOptionalString.write(value.`appDefaultEngineId`, buf)
        FfiConverterOptionalString.write(value.`appPrivateDefaultEngineId`, buf)
    }
}
