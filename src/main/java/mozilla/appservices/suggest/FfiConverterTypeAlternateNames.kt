/*
 * Serializes AlternateNames as three fields in fixed order: a required primary string, then
 * optional localized and abbreviation strings that each carry their own presence tag.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterTypeAlternateNames : FfiConverterRustBuffer<AlternateNames> {
    override fun read(buf: ByteBuffer): AlternateNames {
        // Fields are read in the order write emits them; reordering either side would misalign
        // every later field.
        return AlternateNames(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AlternateNames) = (
        FfiConverterString.allocationSize(value.primary) +
            FfiConverterOptionalString.allocationSize(value.localized) +
            FfiConverterOptionalString.allocationSize(value.abbreviation)
        )

    override fun write(value: AlternateNames, buf: ByteBuffer) {
        FfiConverterString.write(value.primary, buf)
        FfiConverterOptionalString.write(value.localized, buf)
        FfiConverterOptionalString.write(value.abbreviation, buf)
    }
}
