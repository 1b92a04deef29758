/*
 * Encodes a bulk tombstone result as a 4-byte tag followed by one string: tag 1 is Success holding
 * the guid, and tag 2 is Error holding a message. Both payloads are plain strings, so only the tag
 * tells read which variant to build. Swapping the tag numbers in write but not in read would turn
 * successes into errors with no failure.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeAddressBulkTombstoneResultEntry : FfiConverterRustBuffer<AddressBulkTombstoneResultEntry> {
    override fun read(buf: ByteBuffer): AddressBulkTombstoneResultEntry {
        // Tags outside 1 and 2 throw IllegalStateException through error.
        return when (buf.getInt()) {
            1 -> AddressBulkTombstoneResultEntry.Success(
                FfiConverterString.read(buf),
            )
            2 -> AddressBulkTombstoneResultEntry.Error(
                FfiConverterString.read(buf),
            )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a Success costs 4 bytes for the tag plus whatever FfiConverterString needs for
     * the guid.
     */
    override fun allocationSize(value: AddressBulkTombstoneResultEntry): ULong {
        return when(value) {
            is AddressBulkTombstoneResultEntry.Success -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.guid)
                )
            }
            is AddressBulkTombstoneResultEntry.Error -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.message)
                )
            }
        }
    }

    override fun write(value: AddressBulkTombstoneResultEntry, buf: ByteBuffer) {
        when(value) {
            is AddressBulkTombstoneResultEntry.Success -> {
                buf.putInt(1)
                FfiConverterString.write(value.guid, buf)
                Unit
            }
            is AddressBulkTombstoneResultEntry.Error -> {
                buf.putInt(2)
                FfiConverterString.write(value.message, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
