/*
 * Moves a PushApiException through a buffer, using a 4-byte tag of 1, 2 or 3 to pick the variant.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypePushApiError : FfiConverterRustBuffer<PushApiException> {
    override fun read(buf: ByteBuffer) =
        when (buf.getInt()) {
            1 -> PushApiException.UaidNotRecognizedException(FfiConverterString.read(buf))
            2 -> PushApiException.RecordNotFoundException(FfiConverterString.read(buf))
            3 -> PushApiException.InternalException(FfiConverterString.read(buf))
            else -> error("invalid error enum value, something is very wrong!!")
        }

    // Only the Int that specifies the variant is written.
    override fun allocationSize(value: PushApiException) = 4UL

    override fun write(value: PushApiException, buf: ByteBuffer) {
        // The tag is the only thing written, which fits the 4 bytes that allocationSize reserves.
        // The exception's message is not written.
        when (value) {
            is PushApiException.UaidNotRecognizedException -> {
                buf.putInt(1)
                Unit
            }
            is PushApiException.RecordNotFoundException -> {
                buf.putInt(2)
                Unit
            }
            is PushApiException.InternalException -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
