/*
 * Encodes a CreditCardBulkTombstoneResultEntry as an Int variant tag followed by one string: tag 1
 * marks Success and carries the guid, and tag 2 marks Error and carries a message. Both payloads
 * are strings, so the tag is the only thing telling them apart, and read, write and allocationSize
 * must agree on the numbering.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeCreditCardBulkTombstoneResultEntry: FfiConverterRustBuffer<CreditCardBulkTombstoneResultEntry>{
    override fun read(buf: ByteBuffer): CreditCardBulkTombstoneResultEntry {
        // getInt consumes four bytes before the string is read. An unknown tag throws through
        // error rather than guessing a variant.
        return when(buf.getInt()) {
            1 -> CreditCardBulkTombstoneResultEntry.Success(
                FfiConverterString.read(buf),
                )
            2 -> CreditCardBulkTombstoneResultEntry.Error(
                FfiConverterString.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: CreditCardBulkTombstoneResultEntry): ULong {
        // Both branches cost four tag bytes plus the string's size, so an entry with a given
        // string has the same size whichever variant it is.
        return when(value) {
            is CreditCardBulkTombstoneResultEntry.Success -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.guid)
            )
            is CreditCardBulkTombstoneResultEntry.Error -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.message)
            )
        }
    }

    override fun write(value: CreditCardBulkTombstoneResultEntry, buf: ByteBuffer) {
        when(value) {
            is CreditCardBulkTombstoneResultEntry.Success -> {
                buf.putInt(1)
                FfiConverterString.write(value.guid, buf)
                Unit
            }
            is CreditCardBulkTombstoneResultEntry.Error -> {
                buf.putInt(2)
                FfiConverterString.write(value.message, buf)
                Unit
            }
        }.let { /* makes the `when` an expression, so it must be exhaustive */ }
    }
}
