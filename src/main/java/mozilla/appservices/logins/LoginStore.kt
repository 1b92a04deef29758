/*
 * Wraps a native login store reached through an opaque Long handle, exposing each store operation
 * as a method that lowers its arguments, calls the matching UniffiLib function and lifts the
 * result into Kotlin types. Every operation runs inside callWithHandle, which raises callCounter
 * so the handle cannot be freed mid-call and hands the native function a clone from
 * uniffiCloneHandle. destroy or close drops the object's own count, and the native free runs only
 * when the counter reaches zero, that is, after the last in-flight call finishes. Objects built
 * with NoHandle carry handle 0 and no cleaner, and any store call on them throws while cloning the
 * handle.
 */
package mozilla.appservices.logins

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import mozilla.appservices.db_crypto.EncryptorDecryptor
import mozilla.appservices.db_crypto.FfiConverterTypeEncryptorDecryptor

@Suppress("NAME_SHADOWING")
open class LoginStore: Disposable, AutoCloseable, LoginStoreInterface {
    /**
     * Builds an object with no native counterpart: destroy just brings the counter to zero and
     * clean is skipped because cleanable is null, while store calls throw InternalException from
     * uniffiCloneHandle.
     */
    constructor(handle: NoHandle) {
        this.handle = 0
        this.cleanable = null
        this.wasDestroyed = AtomicBoolean(false)
        // Starts at 1, the object's own reference, which destroy gives up exactly once.
        this.callCounter = AtomicLong(1)
    }

    /**
     * Takes ownership of an existing handle and registers a UniffiCleanAction with
     * UniffiLib.CLEANER so the handle gets freed; destroy can also run that action early through
     * cleanable.clean().
     */
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
        this.wasDestroyed = AtomicBoolean(false)
        this.callCounter = AtomicLong(1)
    }

    /**
     * Makes destroy one-shot, so the initial count is given up at most once however often destroy
     * or close is called.
     */
    private val wasDestroyed: AtomicBoolean
    /**
     * One for the object itself plus one per in-flight call; zero means the handle has been
     * released and every further call is refused.
     */
    private val callCounter: AtomicLong
    /**
     * Zero only for objects made with NoHandle.
     */
    val handle: Long
    /**
     * Null only for NoHandle objects, which have nothing to free.
     */
    val cleanable: UniffiCleaner.Cleanable?
    constructor(path: String, decryptor: EncryptorDecryptor) :
        this(UniffiWithHandle, 
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_constructor_loginstore_new(FfiConverterString.lower(path), FfiConverterTypeEncryptorDecryptor.lower(decryptor),_status)
})

    override fun destroy() {
        // Without this guard a second destroy would decrement again, freeing the handle while a
        // call still holds it or pushing the count below zero.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are running the count stays above zero and the last call's finally does
                // the cleaning; with one call active the counter goes 2 to 1 here, then 1 to 0
                // when the call ends.
                cleanable?.clean()
            }
        }
    }

    /**
     * Lets use and try-with-resources release the store; repeated close calls are harmless because
     * destroy is one-shot.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the counter fresh on each retry, since destroy or other calls may change it
            // between the read and the compare-and-set.
            val c = this.callCounter.get()
            // Zero means destroy already dropped the last reference, so the handle may be freed
            // and must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses the call rather than letting c + 1 wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is taken while the counter is held above zero, so the handle it copies
            // cannot be freed underneath it.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Runs once, through either cleanable.clean() or the cleaner itself, and frees the handle
         * captured at construction.
         */
        override fun run() {
            // Guards the NoHandle value even though such objects register no cleaner.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, there's nothing to clean up here.
                return
            }
            // Uses the null status handler, so no LoginsApiException mapping applies to the free.
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_logins_fn_free_loginstore(handle, status)
            }
        }
    }

    /**
     * Reports only whether destroy or close has been called; with calls still running it can be
     * true while the handle is live.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Each store method has this shape: callWithHandle passes the cloned handle as it, arguments
     * are lowered, errors in _status go to LoginsApiException.ErrorHandler, and the raw result is
     * lifted by let after the handle guard has been released.
     */
    override fun `add`(`entry`: LoginEntry): Login =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_add(it, FfiConverterTypeLoginEntry.lower(`entry`),_status)
}
    }
            .let {
    FfiConverterTypeLogin.lift(it)
}
    


    /**
     * The whole list is lowered as one sequence and sent in a single native call, with results
     * lifted as a list of BulkResultEntry.
     */
    override fun `addMany`(`entries`: List<LoginEntry>): List<BulkResultEntry> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_add_many(it, FfiConverterSequenceTypeLoginEntry.lower(`entries`),_status)
}
    }
            .let {
    FfiConverterSequenceTypeBulkResultEntry.lift(it)
}
    


    /**
     * Like addMany, but each element is a LoginEntryWithMeta, lowered with the matching sequence
     * converter.
     */
    override fun `addManyWithMeta`(`entries`: List<LoginEntryWithMeta>): List<BulkResultEntry> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_add_many_with_meta(it, FfiConverterSequenceTypeLoginEntryWithMeta.lower(`entries`),_status)
}
    }
            .let {
    FfiConverterSequenceTypeBulkResultEntry.lift(it)
}
    


    override fun `addOrUpdate`(`entry`: LoginEntry): Login =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_add_or_update(it, FfiConverterTypeLoginEntry.lower(`entry`),_status)
}
    }
            .let {
    FfiConverterTypeLogin.lift(it)
}
    


    override fun `addWithMeta`(`meta`: LoginEntryWithMeta): Login =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_add_with_meta(it, FfiConverterTypeLoginEntryWithMeta.lower(`meta`),_status)
}
    }
            .let {
    FfiConverterTypeLogin.lift(it)
}
    


    /**
     * Sends the whole list of passwords in one call and lifts the returned strings back into a
     * list.
     */
    override fun `arePotentiallyVulnerablePasswords`(`passwords`: List<String>): List<String> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_are_potentially_vulnerable_passwords(it, FfiConverterSequenceString.lower(`passwords`),_status)
}
    }
            .let {
    FfiConverterSequenceString.lift(it)
}
    


    override fun `bridgedEngine`(): LoginsBridgedEngine =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_bridged_engine(it,_status)
}
    }
            .let {
    FfiConverterTypeLoginsBridgedEngine.lift(it)
}
    


    /**
     * The native result is lifted through FfiConverterLong into a Long count.
     */
    override fun `count`(): Long =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_count(it,_status)
}
    }
            .let {
    FfiConverterLong.lift(it)
}
    


    override fun `countByFormActionOrigin`(`formActionOrigin`: String): Long =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_count_by_form_action_origin(it, FfiConverterString.lower(`formActionOrigin`),_status)
}
    }
            .let {
    FfiConverterLong.lift(it)
}
    


    override fun `countByOrigin`(`origin`: String): Long =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_count_by_origin(it, FfiConverterString.lower(`origin`),_status)
}
    }
            .let {
    FfiConverterLong.lift(it)
}
    


    override fun `delete`(`id`: String): Boolean =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_delete(it, FfiConverterString.lower(`id`),_status)
}
    }
            .let {
    FfiConverterBoolean.lift(it)
}
    


    /**
     * Returns a list of strings lifted from the native result, not a count.
     */
    override fun `deleteAll`(): List<String> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_delete_all(it,_status)
}
    }
            .let {
    FfiConverterSequenceString.lift(it)
}
    


    override fun `deleteAllExceptFxa`(): List<String> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_delete_all_except_fxa(it,_status)
}
    }
            .let {
    FfiConverterSequenceString.lift(it)
}
    


    /**
     * Lifts one Boolean per returned element, from a single native call over the lowered id list.
     */
    override fun `deleteMany`(`ids`: List<String>): List<Boolean> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_delete_many(it, FfiConverterSequenceString.lower(`ids`),_status)
}
    }
            .let {
    FfiConverterSequenceBoolean.lift(it)
}
    


    override fun `deleteUndecryptableRecordsForRemoteReplacement`(): LoginsDeletionMetrics =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_delete_undecryptable_records_for_remote_replacement(it,_status)
}
    }
            .let {
    FfiConverterTypeLoginsDeletionMetrics.lift(it)
}
    


    /**
     * Lifted through the optional converter, so the result is null when no login is returned.
     */
    override fun `findLoginToUpdate`(`entry`: LoginEntry): Login? =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_find_login_to_update(it, FfiConverterTypeLoginEntry.lower(`entry`),_status)
}
    }
            .let {
    FfiConverterOptionalTypeLogin.lift(it)
}
    


    /**
     * Also lifted through the optional Login converter, so a missing id gives null rather than an
     * exception from the lift.
     */
    override fun `get`(`id`: String): Login? =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_get(it, FfiConverterString.lower(`id`),_status)
}
    }
            .let {
    FfiConverterOptionalTypeLogin.lift(it)
}
    


    override fun `getByBaseDomain`(`baseDomain`: String): List<Login> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_get_by_base_domain(it, FfiConverterString.lower(`baseDomain`),_status)
}
    }
            .let {
    FfiConverterSequenceTypeLogin.lift(it)
}
    


    /**
     * Ids go out as one lowered sequence, and the result comes back as a list of Login.
     */
    override fun `getMany`(`ids`: List<String>): List<Login> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_get_many(it, FfiConverterSequenceString.lower(`ids`),_status)
}
    }
            .let {
    FfiConverterSequenceTypeLogin.lift(it)
}
    


    override fun `hasLoginsByBaseDomain`(`baseDomain`: String): Boolean =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_has_logins_by_base_domain(it, FfiConverterString.lower(`baseDomain`),_status)
}
    }
            .let {
    FfiConverterBoolean.lift(it)
}
    


    override fun `isEmpty`(): Boolean =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_is_empty(it,_status)
}
    }
            .let {
    FfiConverterBoolean.lift(it)
}
    


    override fun `isPotentiallyVulnerablePassword`(`password`: String): Boolean =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_is_potentially_vulnerable_password(it, FfiConverterString.lower(`password`),_status)
}
    }
            .let {
    FfiConverterBoolean.lift(it)
}
    


    override fun `list`(): List<Login> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_list(it,_status)
}
    }
            .let {
    FfiConverterSequenceTypeLogin.lift(it)
}
    


    override fun `listCandidates`(): List<LoginCandidate> =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_list_candidates(it,_status)
}
    }
            .let {
    FfiConverterSequenceTypeLoginCandidate.lift(it)
}
    


    /**
     * No result is lifted here; only errors reported through _status reach the caller.
     */
    override fun `recordBreachAlertDismissal`(`id`: String) =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_record_breach_alert_dismissal(it, FfiConverterString.lower(`id`),_status)
}
    }
    


    /**
     * The time is lowered through FfiConverterLong alongside the id in the same call.
     */
    override fun `recordBreachAlertDismissalTime`(`id`: String, `time`: Long) =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_record_breach_alert_dismissal_time(it, FfiConverterString.lower(`id`), FfiConverterLong.lower(`time`),_status)
}
    }
    


    override fun `recordPotentiallyVulnerablePasswords`(`passwords`: List<String>) =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_record_potentially_vulnerable_passwords(it, FfiConverterSequenceString.lower(`passwords`),_status)
}
    }
    


    /**
     * Uses UniffiNullRustCallStatusErrorHandler instead of LoginsApiException.ErrorHandler, so no
     * LoginsApiException mapping applies to this call's status.
     */
    override fun `registerWithSyncManager`() =
        callWithHandle {
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_register_with_sync_manager(it,_status)
}
    }
    


    override fun `reset`() =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_reset(it,_status)
}
    }
    


    override fun `resetAllBreaches`() =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_reset_all_breaches(it,_status)
}
    }
    


    /**
     * Options may be null; the optional converter lowers null as well as a value.
     */
    override fun `runMaintenance`(`options`: RunMaintenanceOptions?) =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_run_maintenance(it, FfiConverterOptionalTypeRunMaintenanceOptions.lower(`options`),_status)
}
    }
    


    /**
     * Uses the null status handler like registerWithSyncManager, and leaves wasDestroyed and
     * callCounter untouched, so the wrapper still accepts calls afterwards.
     */
    override fun `shutdown`() =
        callWithHandle {
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_shutdown(it,_status)
}
    }
    


    override fun `touch`(`id`: String) =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_touch(it, FfiConverterString.lower(`id`),_status)
}
    }
    


    /**
     * Asks the native side for another handle to the same store; callWithHandle calls it only
     * after raising the counter.
     */
    fun uniffiCloneHandle(): Long {
        // Stops a NoHandle object before any native call is made with handle 0.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
    return uniffiRustCall() { status ->
    UniffiLib.uniffi_logins_fn_clone_loginstore(handle, status)
}
    }

    /**
     * Lowers both the id and the entry, then lifts the result into a Login after the handle guard
     * is released.
     */
    override fun `update`(`id`: String, `entry`: LoginEntry): Login =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_update(it, FfiConverterString.lower(`id`), FfiConverterTypeLoginEntry.lower(`entry`),_status)
}
    }
            .let {
    FfiConverterTypeLogin.lift(it)
}
    


    /**
     * Returns no lifted result; errors in _status go to LoginsApiException.ErrorHandler like the
     * other store calls.
     */
    override fun `wipeLocal`() =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_wipe_local(it,_status)
}
    }
    


    override fun `wipeLocalExceptFxa`() =
        callWithHandle {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.uniffi_logins_fn_method_loginstore_wipe_local_except_fxa(it,_status)
}
    }
    


    /**
     * An empty companion, which still lets extension functions be declared on
     * LoginStore.Companion.
     */
    companion object

}
