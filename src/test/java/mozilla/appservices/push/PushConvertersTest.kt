/*
 * Tests the push FFI converters: subscription and decrypt records must round-trip, and push errors
 * read a message after their tag but write the tag alone.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class PushConvertersTest {
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    @Test
    fun `subscriptions and decrypted messages round-trip`() {
        val response = SubscriptionResponse("ch", SubscriptionInfo("https://push/ep", KeyInfo("auth", "p256")))
        assertEquals(response, roundTrip(FfiConverterTypeSubscriptionResponse, response))
        // The list includes negatives and the signed-byte bounds -128 and 127.
        val decrypted = DecryptResponse(listOf(0, -1, 127, -128), "scope")
        assertEquals(decrypted, roundTrip(FfiConverterTypeDecryptResponse, decrypted))
        val changed = PushSubscriptionChanged("ch", "s")
        assertEquals(changed, roundTrip(FfiConverterTypePushSubscriptionChanged, changed))
    }

    @Test
    fun `errors read their message after the tag and write the tag alone`() {
        // Built by hand as tag 2 followed by the message string, so the read path is tested apart
        // from the write path.
        val buf = ByteBuffer.allocate(32)
        buf.putInt(2)
        FfiConverterString.write("no record", buf)
        val error = FfiConverterTypePushApiError.read(buf.flip())
        assertEquals(PushApiException.RecordNotFoundException::class.java, error.javaClass)
        assertEquals("no record", error.message)

        val out = ByteBuffer.allocate(FfiConverterTypePushApiError.allocationSize(error).toInt())
        FfiConverterTypePushApiError.write(PushApiException.InternalException("x"), out)
        // Writing is expected to put just the tag, 3 for InternalException, at offset 0.
        assertEquals(3, out.getInt(0))
        assertThrows(IllegalStateException::class.java) {
            // A buffer holding only tag 0 must fail to read.
            FfiConverterTypePushApiError.read(ByteBuffer.allocate(4).putInt(0).flip())
        }
    }
}
