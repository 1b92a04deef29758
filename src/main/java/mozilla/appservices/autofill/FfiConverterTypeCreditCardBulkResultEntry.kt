/*
 * Encodes the two-variant CreditCardBulkResultEntry as an Int tag followed by that variant's
 * payload: tag 1 carries a full CreditCard and tag 2 an error message string. read dispatches on
 * the tag it takes first. write puts the tag before the payload. allocationSize adds the tag's
 * four bytes to the payload size.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeCreditCardBulkResultEntry: FfiConverterRustBuffer<CreditCardBulkResultEntry>{
    override fun read(buf: ByteBuffer): CreditCardBulkResultEntry {
        // Any tag other than 1 or 2, such as 0 from a zeroed buffer, throws IllegalStateException
        // through error, because the bytes after it cannot be interpreted.
        return when(buf.getInt()) {
            1 -> CreditCardBulkResultEntry.Success(
                FfiConverterTypeCreditCard.read(buf),
                )
            2 -> CreditCardBulkResultEntry.Error(
                FfiConverterString.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: CreditCardBulkResultEntry): ULong {
        return when(value) {
            is CreditCardBulkResultEntry.Success -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeCreditCard.allocationSize(value.creditCard)
            )
            is CreditCardBulkResultEntry.Error -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.message)
            )
        }
    }

    override fun write(value: CreditCardBulkResultEntry, buf: ByteBuffer) {
        when(value) {
            is CreditCardBulkResultEntry.Success -> {
                // Tag numbers must stay in step with the cases in read. For example, a Success
                // entry is written as 1 followed by the eleven CreditCard fields.
                buf.putInt(1)
                FfiConverterTypeCreditCard.write(value.creditCard, buf)
                Unit
            }
            is CreditCardBulkResultEntry.Error -> {
                buf.putInt(2)
                FfiConverterString.write(value.message, buf)
                Unit
            }
        }.let { /* makes the `when` an expression, so it must be exhaustive */ }
    }
}
