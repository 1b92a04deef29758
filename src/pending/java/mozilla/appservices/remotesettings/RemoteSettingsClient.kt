/*
 * Wraps a native remote settings client handle so Kotlin callers can read records, attachments,
 * the last-modified timestamp and the collection name, and can trigger sync, reset or shutdown.
 * Every public method goes through callWithHandle. That method takes a share of a shared call
 * counter, passes a freshly cloned handle to one native function, checks the returned status and
 * converts the raw result with an FfiConverter. The counter starts at 1 for the owner, and destroy
 * gives up that share. Whichever decrement reaches zero frees the native handle through the
 * registered cleanable.
 */
package mozilla.appservices.remotesettings

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class RemoteSettingsClient : Disposable, AutoCloseable, RemoteSettingsClientInterface {
    companion object

    /**
     * Makes sure destroy gives up the owner's share of the counter at most once, however often
     * close or destroy is called.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Counts live uses: 1 for the owner plus one for each call in progress. At 0 the handle may be
     * freed and no new call can start.
     */
    private val callCounter = AtomicLong(1)
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // For example, destroy during a running call moves the counter from 2 to 1, so
                // cleaning waits until that call's own decrement reaches 0.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Holds a counter share for the whole of block, so a concurrent destroy cannot free the native
     * object mid-call. The finally releases the share even if block throws.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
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

    // Frees the native handle when the cleaner runs.
    class UniffiCleanAction(
        private val handle: Long
    ) : Runnable {
        override fun run() {
            // A zero handle marks a NoHandle instance, whose native side was never allocated, so
            // there is nothing to free.
            if (this.handle == 0L) {
                // Fake object with no handle, nothing to do.
            } else {
                val status = UniffiRustCallStatus()
                UniffiLib.uniffi_remote_settings_fn_free_remotesettingsclient(this.handle, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    /**
     * Gets a new native handle to the same client for a single call. NoHandle instances have no
     * native object, so for them this throws.
     */
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        } else {
            val status = UniffiRustCallStatus()
            val clonedHandle = UniffiLib.uniffi_remote_settings_fn_clone_remotesettingsclient(
                handle,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return clonedHandle
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleanable is only cleaned from destroy or callWithHandle once the counter reaches 0.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(this.handle))
    }

    /**
     * Creates an instance without a native handle; nothing is allocated or freed.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    
    /**
     * Lowers syncIfEmpty to its FFI form and lifts the native result into a nullable list. Status
     * errors use the null handler, so no RemoteSettingsException is declared.
     */
    override fun getRecords(
    syncIfEmpty: Boolean
    ): List<RemoteSettingsRecord>? {
    return callWithHandle {
            it ->
                val _status = UniffiRustCallStatus()
                val _value = UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_get_records(
                    it, 
                    FfiConverterBoolean.lower(syncIfEmpty), 
                    _status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
                _value
        }.let {
            FfiConverterOptionalSequenceTypeRemoteSettingsRecord.lift(it)
        }
    }
    
    /**
     * Takes the same path as getRecords, but the result is lifted as a nullable map keyed by
     * String.
     */
    override fun getRecordsMap(
    syncIfEmpty: Boolean
    ): Map<String, RemoteSettingsRecord>? {
    return callWithHandle {
            it ->
                val _status = UniffiRustCallStatus()
                val _value = UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_get_records_map(
                    it, 
                    FfiConverterBoolean.lower(syncIfEmpty), 
                    _status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
                _value
        }.let {
            FfiConverterOptionalMapStringTypeRemoteSettingsRecord.lift(it)
        }
    }
    
    /**
     * A failing status is lifted through RemoteSettingsException.ErrorHandler and thrown as one of
     * its subtypes.
     */
    @Throws(RemoteSettingsException::class)override fun getAttachment(
    record: RemoteSettingsRecord
    ): ByteArray {
    return callWithHandle {
            it ->
                val _status = UniffiRustCallStatus()
                val _value = UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_get_attachment(
                    it, 
                    FfiConverterTypeRemoteSettingsRecord.lower(record), 
                    _status)
                uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, _status)
                _value
        }.let {
            FfiConverterByteArray.lift(it)
        }
    }
    
    /**
     * The value is lifted as an optional ULong, so null is a possible result.
     */
    override fun getLastModifiedTimestamp(): ULong? {
    return callWithHandle {
            it ->
                val _status = UniffiRustCallStatus()
                val _value = UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_get_last_modified_timestamp(
                    it,  
                    _status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
                _value
        }.let {
            FfiConverterOptionalULong.lift(it)
        }
    }
    
    override fun collectionName(): String {
    return callWithHandle {
            it ->
                val _status = UniffiRustCallStatus()
                val _value = UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_collection_name(
                    it,  
                    _status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
                _value
        }.let {
            FfiConverterString.lift(it)
        }
    }
    
    /**
     * Has no result value: only the status check matters, and failures surface as
     * RemoteSettingsException.
     */
    @Throws(RemoteSettingsException::class)override fun resetStorage()    = 
    callWithHandle {
        it ->
            val _status = UniffiRustCallStatus()
            UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_reset_storage(
                it,  
                _status)
            uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, _status)
    }
    
        
    /**
     * Unlike resetStorage and sync, this checks status with the null handler and declares no
     * RemoteSettingsException.
     */
    override fun shutdown()    = 
    callWithHandle {
        it ->
            val _status = UniffiRustCallStatus()
            UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_shutdown(
                it,  
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    
    @Throws(RemoteSettingsException::class)override fun sync()    = 
    callWithHandle {
        it ->
            val _status = UniffiRustCallStatus()
            UniffiLib.uniffi_remote_settings_fn_method_remotesettingsclient_sync(
                it,  
                _status)
            uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, _status)
    }
    
    
}
