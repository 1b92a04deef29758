/*
 * The remote settings service that the app shares between the components that read remote
 * settings collections, behind a native Long handle. UniffiLib.CLEANER frees the handle once the
 * service is unreachable.
 */
package mozilla.appservices.remotesettings

open class RemoteSettingsService(withHandle: UniffiWithHandle, val handle: Long) {
    val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))

    /**
     * A second handle to the same native service, which the native side takes over.
     */
    fun uniffiCloneHandle(): Long {
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_remote_settings_fn_clone_remotesettingsservice(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Holds the handle alone, so that the cleaner does not keep the service reachable.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_remote_settings_fn_free_remotesettingsservice(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
