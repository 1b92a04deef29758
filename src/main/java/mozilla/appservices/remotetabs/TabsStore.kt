/*
 * The tabs store: the local database of this device's open tabs and of the tabs that other
 * devices sent, behind a native Long handle. The handle is freed by UniffiLib.CLEANER once the
 * store is unreachable, or earlier by close.
 */
package mozilla.appservices.remotetabs

import java.util.concurrent.atomic.AtomicBoolean

open class TabsStore : AutoCloseable {
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable
    private val wasClosed = AtomicBoolean(false)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Opens the store's database at path, creating it when missing.
     */
    constructor(path: String) : this(
        UniffiWithHandle,
        kotlin.run {
            val status = UniffiRustCallStatus()
            val newHandle =
                UniffiLib.uniffi_tabs_fn_constructor_tabsstore_new(FfiConverterString.lower(path), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            newHandle
        },
    )

    // The first close frees the handle; later ones do nothing.
    override fun close() {
        if (wasClosed.compareAndSet(false, true)) {
            cleanable.clean()
        }
    }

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
