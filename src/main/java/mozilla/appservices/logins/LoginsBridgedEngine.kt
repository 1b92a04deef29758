/*
 * Wraps a native logins bridged-engine object, held as a handle, and exposes its sync steps as
 * Kotlin methods: applying, storing incoming records, marking uploads, managing sync IDs,
 * resetting and wiping. Every method goes through callWithHandle. It raises a shared call counter,
 * passes a cloned handle to the native function, checks the returned status, and lifts the result
 * back to a Kotlin value. The counter starts at 1 for the object's own reference. destroy removes
 * that reference once, and whichever decrement reaches zero runs the registered clean action that
 * frees the handle. Objects built with NoHandle hold handle 0 and never free anything.
 */
package mozilla.appservices.logins

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class LoginsBridgedEngine: Disposable, AutoCloseable, LoginsBridgedEngineInterface
 {

    // Registers the clean action with the shared cleaner. The handle is then freed either when the
    // counter reaches zero or when this wrapper becomes unreachable. The withHandle argument only
    // selects this constructor.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        
        
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates an object without a connected Rust object; it is never freed.
    constructor(noHandle: NoHandle) {
        // Handle 0 marks a wrapper with nothing to free; both UniffiCleanAction and
        // uniffiCloneHandle test for it.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    // Null only for NoHandle objects, which is why both clean calls use a safe call.
    val cleanable: UniffiCleaner.Cleanable?
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Each in-flight call adds one, so the handle is freed only after destroy has run and every
    // running call has finished.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Example: with two calls in flight the counter is 3. destroy takes it to 2, and the last call
    // to finish takes it to 0 and triggers the clean action.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Lets the object be used in use blocks; later closes do nothing because destroy's flag can be
    // set only once.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // A caller arriving after the counter has hit 0 gets an IllegalStateException instead of
    // reaching a freed handle.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses to increment at Long.MAX_VALUE, so the counter can never wrap to a negative
            // value that would bypass the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets the handle returned by uniffiCloneHandle, not the stored field, and
            // the block's result is returned only after the finally decrement has run.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Captures only the handle, not the wrapper, so the cleaner can run it after the wrapper
    // itself has been collected.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_logins_fn_free_loginsbridgedengine(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
    // Asks the native side for a handle to the same object; the status is checked before
    // returning, so a failed clone throws and never reaches a method call.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_logins_fn_clone_loginsbridgedengine(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // No primary constructor declared for this class.

    @Throws(LoginsApiException::class) override fun `apply`(`timestamp`: kotlin.Long): List<String> {
            // The returned value is lifted to a List<String> only after the status check passes; a
            // failing call throws LoginsApiException instead.
            return callWithHandle {
    val _status = UniffiRustCallStatus()
    val _result = UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_apply(
        it,
        FfiConverterLong.lower(`timestamp`),_status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    _result
        }.let {
            FfiConverterSequenceString.lift(it)
        }
    }
    
    // newSyncId is lowered to native form, and the sync ID that the native side reports back is
    // lifted to a String.
    @Throws(LoginsApiException::class) override fun `ensureCurrentSyncId`(`newSyncId`: kotlin.String): kotlin.String {
            return callWithHandle {
    val _status = UniffiRustCallStatus()
    val _result = UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_ensure_current_sync_id(
        it,
        FfiConverterString.lower(`newSyncId`),_status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    _result
        }.let {
            FfiConverterString.lift(it)
        }
    }
    
        // Reports only whether destroy has run; calls already in flight may still be holding the
        // handle.
        val uniffiIsDestroyed: Boolean
            get() = wasDestroyed.get()
    

    @Throws(LoginsApiException::class) override fun `lastSync`(): kotlin.Long {
            return callWithHandle {
    val _status = UniffiRustCallStatus()
    val _result = UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_last_sync(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    _result
        }.let {
            FfiConverterLong.lift(it)
        }
    }
    
    @Throws(LoginsApiException::class) override fun `reset`()  {
            
    // Unit methods like this one discard nothing; callWithHandle still holds the handle alive for
    // the call's duration.
    callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_reset(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    }
    }
    
    @Throws(LoginsApiException::class) override fun `resetLastSync`()  {
            
    callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_reset_last_sync(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    }
    }
    
    @Throws(LoginsApiException::class) override fun `resetSyncId`(): kotlin.String {
            return callWithHandle {
    val _status = UniffiRustCallStatus()
    val _result = UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_reset_sync_id(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    _result
        }.let {
            FfiConverterString.lift(it)
        }
    }
    
    // Both the timestamp and the GUID list are lowered before the native call, in the order the
    // native function takes them.
    @Throws(LoginsApiException::class) override fun `setUploaded`(`timestamp`: kotlin.Long, `guids`: List<String>)  {
            
    callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_set_uploaded(
        it,
        FfiConverterLong.lower(`timestamp`),
        FfiConverterSequenceString.lower(`guids`),_status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    }
    }
    
    // The incoming strings are passed as one lowered sequence; nothing is returned, and errors
    // surface only through the status check.
    @Throws(LoginsApiException::class) override fun `storeIncoming`(`incoming`: List<String>)  {
            
    callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_store_incoming(
        it,
        FfiConverterSequenceString.lower(`incoming`),_status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    }
    }
    
    @Throws(LoginsApiException::class) override fun `syncFinished`()  {
            
    callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_sync_finished(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    }
    }
    
    // Lifted with the optional-string converter, so null is a valid result rather than an error.
    @Throws(LoginsApiException::class) override fun `syncId`(): kotlin.String? {
            return callWithHandle {
    val _status = UniffiRustCallStatus()
    val _result = UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_sync_id(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    _result
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    }
    
    @Throws(LoginsApiException::class) override fun `syncStarted`()  {
            
    callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_sync_started(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    }
    }
    
    // Like the other unit methods, this throws LoginsApiException if the native status reports an
    // error.
    @Throws(LoginsApiException::class) override fun `wipe`()  {
            
    callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_logins_fn_method_loginsbridgedengine_wipe(
        it,
        _status)
    uniffiCheckCallStatus(LoginsApiException.ErrorHandler, _status)
    }
    }
    
    

    
    
    // The companion object is empty.
    companion object
    
}
