/*
 * Represents failures reported by native ads-client calls, with a single variant carrying a reason
 * string.
 */
package mozilla.appservices.adsclient

sealed class MozAdsClientApiException: Exception() {
    // Each variant is a nested class
    class Other(val reason: kotlin.String) : MozAdsClientApiException() {
        override val message
            get() = "reason=${ reason }"
    }


    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MozAdsClientApiException> {
        /**
         * Decodes the error buffer that the native call filled in.
         */
        override fun lift(error_buf: RustBuffer.ByValue): MozAdsClientApiException = FfiConverterTypeMozAdsClientApiError.lift(error_buf)
    }
}
