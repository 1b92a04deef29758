/*
 * Handles calls that declare no error type: it frees the error buffer without reading it and
 * returns a generic InternalException.
 */
package mozilla.appservices.adsclient

// Error runtime.
// Define the error handlers.

public object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
