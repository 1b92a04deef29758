/*
 * Models the errors that native remote settings calls report: backoff with a wait in seconds,
 * network failures and other failures. The companion ErrorHandler turns a status error buffer into
 * one of these subtypes for RemoteSettingsClient.
 */
package mozilla.appservices.remotesettings

sealed class RemoteSettingsException: Exception() {
        
        
    class Backoff(
        
        val seconds: ULong
        
    ) : RemoteSettingsException() {
        /**
         * The message shows the field, for example seconds=30 for a 30-second backoff.
         */
        override val message
            get() = "seconds=${ seconds }"
    }
    
    
    class Network(
        
        val reason: String
        
    ) : RemoteSettingsException() {
        override val message
            get() = "reason=${ reason }"
    }
    
    
    class Other(
        
        val reason: String
        
    ) : RemoteSettingsException() {
        override val message
            get() = "reason=${ reason }"
    }
    
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RemoteSettingsException> {
        override fun lift(error_buf: RustBuffer.ByValue): RemoteSettingsException = FfiConverterTypeRemoteSettingsError.lift(error_buf)
    }
}
