/*
 * Maps the MerinoSuggestApiException subclasses onto a buffer encoding made of a 4-byte variant
 * tag followed by that variant's fields. read chooses the subclass from the tag, allocationSize
 * adds the tag to the field sizes, and write emits the same tag numbers. The three methods must
 * therefore agree on both the numbering and the field order.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeMerinoSuggestApiError : FfiConverterRustBuffer<MerinoSuggestApiException> {
    override fun read(buf: ByteBuffer): MerinoSuggestApiException {
        // A tag other than 1 or 2 reaches error(), which throws an IllegalStateException instead
        // of returning a value.
        return when(buf.getInt()) {
            1 -> MerinoSuggestApiException.Network(
                FfiConverterString.read(buf),
                )
            2 -> MerinoSuggestApiException.Other(
                FfiConverterOptionalUShort.read(buf),
                FfiConverterString.read(buf),
                )
            else -> error("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(e: MerinoSuggestApiException) = when(e) {
        is MerinoSuggestApiException.Network -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(e.reason)
        )
        is MerinoSuggestApiException.Other -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterOptionalUShort.allocationSize(e.code)
            + FfiConverterString.allocationSize(e.reason)
        )
    }

    override fun write(value: MerinoSuggestApiException, buf: ByteBuffer) {
        when(value) {
            is MerinoSuggestApiException.Network -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is MerinoSuggestApiException.Other -> {
                // Other writes code before reason; swapping them would throw read out of step,
                // because read takes the optional code first.
                buf.putInt(2)
                FfiConverterOptionalUShort.write(value.code, buf)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }
    }

}
