/*
 * Tests the autofill FFI converters by writing values to a buffer and reading them back. Records,
 * their metadata, bulk results and API errors must come back equal, and the tags the test uses as
 * unknown must fail with IllegalStateException.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class AutofillConvertersTest {
    /**
     * Allocates exactly allocationSize bytes, so writing more would overflow; after flip the limit
     * is the number of bytes written, and the final check fails if the read leaves any of them
     * unread.
     */
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    /**
     * Shared by the first two tests; its null argument covers an absent optional value.
     */
    private val address =
        Address("g1", "Jane", "", "1 Main St", "", "Town", "ST", "12345", "US", "+1", "j@x", 1L, null, 2L, 3L)

    @Test
    fun `records round-trip with and without their optional last use`() {
        assertEquals(address, roundTrip(FfiConverterTypeAddress, address))
        val card = CreditCard("g2", "Jane", "enc", "4242", 12L, 2030L, "visa", 1L, 5L, 2L, 3L)
        assertEquals(card, roundTrip(FfiConverterTypeCreditCard, card))
        val passport = Passport("g3", "Jane", "US", "X1", 1L, 2L, 2020L, 1L, 2L, 2030L, 1L, 7L, 2L, 0L)
        assertEquals(passport, roundTrip(FfiConverterTypePassport, passport))
        val meta = AddressMeta("g1", 1L, null, 2L, 3L, 4L)
        assertEquals(meta, roundTrip(FfiConverterTypeAddressMeta, meta))
        // ULong.MAX_VALUE checks that the unsigned count keeps its full range on the way through.
        val metrics = CreditCardsDeletionMetrics(ULong.MAX_VALUE)
        assertEquals(metrics, roundTrip(FfiConverterTypeCreditCardsDeletionMetrics, metrics))
    }

    @Test
    fun `bulk results keep success and error apart`() {
        // Each variant must come back as the same variant with the same payload.
        for (entry in listOf(AddressBulkResultEntry.Success(address), AddressBulkResultEntry.Error("bad"))) {
            assertEquals(entry, roundTrip(FfiConverterTypeAddressBulkResultEntry, entry))
        }
        val tombstones =
            listOf(CreditCardBulkTombstoneResultEntry.Success("g"), CreditCardBulkTombstoneResultEntry.Error("e"))
        for (entry in tombstones) {
            assertEquals(entry, roundTrip(FfiConverterTypeCreditCardBulkTombstoneResultEntry, entry))
        }
        assertThrows(IllegalStateException::class.java) {
            FfiConverterTypeAddressBulkResultEntry.read(ByteBuffer.allocate(4).putInt(3).flip())
        }
    }

    @Test
    fun `errors round-trip by tag, the interruption without a payload`() {
        val errors = listOf(
            AutofillApiException.SqlException("locked"),
            AutofillApiException.InterruptedException(),
            AutofillApiException.CryptoException("key"),
            AutofillApiException.NoSuchRecord("g9"),
            AutofillApiException.UnexpectedAutofillApiException("x"),
        )
        for (error in errors) {
            val back = roundTrip(FfiConverterTypeAutofillApiError, error)
            // Two separate exception instances are compared by class and message rather than by
            // assertEquals on the objects.
            assertEquals(error.javaClass, back.javaClass)
            assertEquals(error.message, back.message)
        }
        // The interruption carries no payload, so its size is the 4-byte tag alone.
        assertEquals(4UL, FfiConverterTypeAutofillApiError.allocationSize(AutofillApiException.InterruptedException()))
        assertThrows(IllegalStateException::class.java) {
            // The test expects a buffer holding only tag 6 to throw.
            FfiConverterTypeAutofillApiError.read(ByteBuffer.allocate(4).putInt(6).flip())
        }
    }
}
