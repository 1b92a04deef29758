/*
 * Encodes a bulk address result as a 4-byte tag followed by its payload: tag 1 is Success carrying
 * a full Address, and tag 2 is Error carrying a message string. read switches on the tag,
 * allocationSize adds 4 to the payload size, and write puts the tag and then the payload. The tag
 * numbers and payload order in the three methods must stay in step.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeAddressBulkResultEntry : FfiConverterRustBuffer<AddressBulkResultEntry> {
    override fun read(buf: ByteBuffer): AddressBulkResultEntry {
        // Any tag other than 1 or 2 throws IllegalStateException through error, after getInt has
        // already moved buf past the 4 tag bytes.
        return when (buf.getInt()) {
            1 -> AddressBulkResultEntry.Success(
                FfiConverterTypeAddress.read(buf),
            )
            2 -> AddressBulkResultEntry.Error(
                FfiConverterString.read(buf),
            )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: AddressBulkResultEntry): ULong {
        return when(value) {
            is AddressBulkResultEntry.Success -> {
                (
                    4UL
                    + FfiConverterTypeAddress.allocationSize(value.address)
                )
            }
            is AddressBulkResultEntry.Error -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.message)
                )
            }
        }
    }

    override fun write(value: AddressBulkResultEntry, buf: ByteBuffer) {
        when(value) {
            is AddressBulkResultEntry.Success -> {
                buf.putInt(1)
                FfiConverterTypeAddress.write(value.address, buf)
                Unit
            }
            is AddressBulkResultEntry.Error -> {
                buf.putInt(2)
                FfiConverterString.write(value.message, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
