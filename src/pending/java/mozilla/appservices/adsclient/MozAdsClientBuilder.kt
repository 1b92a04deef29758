/*
 * Wraps a native ads-client builder handle and counts in-flight calls, so the handle is freed only
 * after destroy() and every active call have finished. Each method runs through callWithHandle,
 * which raises the counter, passes a cloned handle to the native function, checks the call status,
 * and then lowers the counter again. The configuration methods return a builder lifted from the
 * native result, and build() lifts a client. Freeing happens when the counter reaches zero, or
 * through the cleanup action registered with UniffiLib.CLEANER.
 */
package mozilla.appservices.adsclient

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class MozAdsClientBuilder: Disposable, AutoCloseable, MozAdsClientBuilderInterface {
    /**
     * Native handle; the value 0 marks a NoHandle instance, which uniffiCloneHandle rejects.
     */
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference. Each in-flight call adds 1, destroy removes the
     * initial 1, and reaching 0 triggers cleanup. Example: one active call makes it 2, destroy
     * drops it to 1, and that call's finally drops it to 0 and frees the handle.
     */
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registration ties freeing the handle to this object's lifetime, in addition to explicit
        // destroy.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Builds an instance that owns no native handle, so there is nothing to clean up.
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }


    /**
     * Delegates to destroy, so an AutoCloseable block such as Kotlin's use{} releases the initial
     * reference.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // compareAndSet makes repeated destroy or close calls decrement only once, so the counter
        // is never pushed below the count of active calls.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Throws IllegalStateException after destroy (counter at 0) or when the counter sits at
     * Long.MAX_VALUE. Otherwise the block receives a fresh clone of the handle, never the stored
     * one.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Asks native code for a copy of the handle. Native methods receive this clone rather than the
     * stored handle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_ads_client_fn_clone_mozadsclientbuilder(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Frees the native handle; holds no reference to the builder itself.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle means no native object exists, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_ads_client_fn_free_mozadsclientbuilder(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }


    /**
     * Creates a native builder and checks the call status before handing the new handle to the
     * handle-owning constructor.
     */
    constructor() :
        this(
    UniffiWithHandle,
    run {
    val status = UniffiRustCallStatus()
    val newHandle = UniffiLib.uniffi_ads_client_fn_constructor_mozadsclientbuilder_new(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    newHandle
}
    )

    /**
     * Lifts the native result into a MozAdsClient. Building does not destroy this builder.
     */
    override fun `build`(): MozAdsClient {
            return FfiConverterTypeMozAdsClient.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_ads_client_fn_method_mozadsclientbuilder_build(
        it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Lowers the config into its FFI form and lifts the returned value as a builder. Further
     * chaining should use that returned builder.
     */
    override fun `cacheConfig`(`config`: MozAdsCacheConfig): MozAdsClientBuilder {
            return FfiConverterTypeMozAdsClientBuilder.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_ads_client_fn_method_mozadsclientbuilder_cache_config(
        it,
        FfiConverterTypeMozAdsCacheConfig.lower(`config`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Follows the same lower, call, check and lift sequence as cacheConfig, here for the
     * environment.
     */
    override fun `environment`(`environment`: MozAdsEnvironment): MozAdsClientBuilder {
            return FfiConverterTypeMozAdsClientBuilder.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_ads_client_fn_method_mozadsclientbuilder_environment(
        it,
        FfiConverterTypeMozAdsEnvironment.lower(`environment`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Follows the same pattern for the store configuration, returning the lifted builder.
     */
    override fun `storeConfig`(`config`: MozAdsStoreConfig): MozAdsClientBuilder {
            return FfiConverterTypeMozAdsClientBuilder.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_ads_client_fn_method_mozadsclientbuilder_store_config(
        it,
        FfiConverterTypeMozAdsStoreConfig.lower(`config`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Follows the same pattern for the telemetry object, returning the lifted builder.
     */
    override fun `telemetry`(`telemetry`: MozAdsTelemetry): MozAdsClientBuilder {
            return FfiConverterTypeMozAdsClientBuilder.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_ads_client_fn_method_mozadsclientbuilder_telemetry(
        it,
        FfiConverterTypeMozAdsTelemetry.lower(`telemetry`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    

    /**
     * Empty companion that serves as a target for extension functions.
     */
    companion object

}
