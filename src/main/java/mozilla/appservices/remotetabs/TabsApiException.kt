/*
 * Defines a closed set of tab API errors, each carrying a reason string that forms its message,
 * plus a companion handler that turns an error buffer from a Rust call into one of these errors.
 */
package mozilla.appservices.remotetabs

sealed class TabsApiException : Exception() {
    // Each variant is a nested class
    class SqlException(val reason: String) : TabsApiException() {
        /**
         * The message is rebuilt from reason on each read, so it is always "reason=" followed by
         * that string.
         */
        override val message
            get() = "reason=${reason}"
    }
    class SyncException(val reason: String) : TabsApiException() {
        override val message
            get() = "reason=${reason}"
    }
    class UnexpectedTabsException(val reason: String) : TabsApiException() {
        override val message
            get() = "reason=${reason}"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<TabsApiException> {
        /**
         * Decoding, including which variant is built, is left entirely to
         * FfiConverterTypeTabsApiError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): TabsApiException = FfiConverterTypeTabsApiError.lift(error_buf)
    }
}
