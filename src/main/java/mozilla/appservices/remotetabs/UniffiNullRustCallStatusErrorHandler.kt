/*
 * Turns any CALL_ERROR into a generic InternalException, freeing the error buffer first, since it
 * is never read.
 */
package mozilla.appservices.remotetabs

internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
