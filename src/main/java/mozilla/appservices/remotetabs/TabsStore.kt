/*
 * The tabs store: the local database of this device's open tabs and of the tabs that other
 * devices sent, behind a native Long handle. The handle is freed by UniffiLib.CLEANER once the
 * store is unreachable.
 */
package mozilla.appservices.remotetabs

open class TabsStore(withHandle: UniffiWithHandle, val handle: Long) {
    val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))

    /**
     * A second handle to the same native store, which the native side takes over.
     */
    fun uniffiCloneHandle(): Long {
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_tabs_fn_clone_tabsstore(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Holds the handle alone, so that the cleaner does not keep the store reachable.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_tabs_fn_free_tabsstore(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
