/*
 * Turns AutofillApiException values into a tagged byte form and back: a 4-byte variant number from
 * 1 to 5, then that variant's single string field, if it has one. SqlException, CryptoException
 * and UnexpectedAutofillApiException carry a reason, NoSuchRecord carries a guid, and
 * InterruptedException carries nothing. read, allocationSize and write each list the variants with
 * the same numbers, so adding or renumbering a variant means editing all three together.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeAutofillApiError : FfiConverterRustBuffer<AutofillApiException> {
    override fun read(buf: ByteBuffer): AutofillApiException {

        // The tag is consumed before the branch is chosen, so each branch reads only its payload;
        // for example, tag 4 reads one string and builds a NoSuchRecord from it, and any unknown
        // tag throws IllegalStateException.
        return when (buf.getInt()) {
            1 -> AutofillApiException.SqlException(
                FfiConverterString.read(buf),
            )
            // Tag 2 has no payload, so nothing more is read from buf.
            2 -> AutofillApiException.InterruptedException(
            )
            3 -> AutofillApiException.CryptoException(
                FfiConverterString.read(buf),
            )
            4 -> AutofillApiException.NoSuchRecord(
                FfiConverterString.read(buf),
            )
            5 -> AutofillApiException.UnexpectedAutofillApiException(
                FfiConverterString.read(buf),
            )
            else -> error("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * For example, an InterruptedException needs only the 4 tag bytes, while every other variant
     * needs 4 plus its string's encoded size.
     */
    override fun allocationSize(value: AutofillApiException): ULong {
        return when(value) {
            is AutofillApiException.SqlException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.reason)
                )
            }
            is AutofillApiException.InterruptedException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is AutofillApiException.CryptoException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.reason)
                )
            }
            is AutofillApiException.NoSuchRecord -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.guid)
                )
            }
            is AutofillApiException.UnexpectedAutofillApiException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.reason)
                )
            }
        }
    }

    override fun write(value: AutofillApiException, buf: ByteBuffer) {
        when(value) {
            is AutofillApiException.SqlException -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is AutofillApiException.InterruptedException -> {
                // Only the tag is written here, which matches read's tag 2 branch that reads no
                // further bytes.
                buf.putInt(2)
                Unit
            }
            is AutofillApiException.CryptoException -> {
                buf.putInt(3)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is AutofillApiException.NoSuchRecord -> {
                // NoSuchRecord writes its guid where the other variants write a reason; read
                // passes that string to the NoSuchRecord constructor by position.
                buf.putInt(4)
                FfiConverterString.write(value.guid, buf)
                Unit
            }
            is AutofillApiException.UnexpectedAutofillApiException -> {
                buf.putInt(5)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
