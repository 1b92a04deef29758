/*
 * Wraps a native Suggest store, reached through a Long handle, and forwards each store operation
 * across the FFI boundary. Every method runs inside callWithHandle, which lowers its Kotlin
 * arguments, makes the native call with a cloned handle and lifts the native result back into
 * Kotlin types. A shared atomic call counter ties destroy() to calls in flight, so the clean
 * action frees the native object only after the last reference, whether the owner's or a running
 * call's, is released.
 */
package mozilla.appservices.suggest

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import mozilla.appservices.remotesettings.FfiConverterTypeRemoteSettingsService
import mozilla.appservices.remotesettings.RemoteSettingsService

/**
 * The store is the entry point to the Suggest component.
 */
open class SuggestStore : Disposable, AutoCloseable, SuggestStoreInterface {

    /**
     * Flips to true only once, so the owner's single reference in callCounter is dropped at most
     * once however many times destroy() or close() run.
     */
    private val wasDestroyed = AtomicBoolean(false)

    // Starts at 1 for the reference owned by this object; dropped again by destroy().
    private val callCounter = AtomicLong(1L)

    /**
     * Zero marks an object built with NoHandle; every other value comes from the native
     * constructor.
     */
    val handle: Long

    /**
     * Null only for NoHandle objects; otherwise it runs UniffiCleanAction for this handle when
     * clean() is called.
     */
    val cleanable: UniffiCleaner.Cleanable?

    constructor(
        dbPath: String,
        service: RemoteSettingsService
    ) : this(
        UniffiWithHandle,
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
    UniffiLib.uniffi_suggest_fn_constructor_suggeststore_new(
        FfiConverterString.lower(dbPath), FfiConverterTypeRemoteSettingsService.lower(service),
        status)
}
    )

    /**
     * The handle is taken as given, and its release is registered as a clean action rather than
     * run here.
     */
    constructor(withHandleTag: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object without a native counterpart; calls on it fail.
     */
    constructor(noHandle: NoHandle) {
        // With handle 0, uniffiCloneHandle throws InternalException and UniffiCleanAction returns
        // at once, so no native call is ever made with it.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Reports only that destroy() has run; the native object may still be alive while calls are in
     * flight.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Destroy the associated native object. The native object is freed once no calls are in flight.
     */
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // The counter reaches zero only if no call holds a reference; e.g. with one call
            // running the counter is 2, destroy leaves 1, and that call's finally block brings it
            // to 0 and cleans.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Serializes close() callers only; destroy() already guards itself with the atomic flag.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Every public method goes through here, so one native call at a time holds its own reference
     * and the object cannot be freed under it.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Take a reference so the native object stays alive for the duration of the call.
        do {
            val count = this.callCounter.get()
            // Zero means the owner's reference is gone and the clean action has run or is about
            // to, so no new call may start.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // test that triggers cleanup.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            // The block gets a fresh clone from uniffiCloneHandle, not the stored handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // Releases this call's reference; if destroy() ran during the call, this is the
            // decrement that reaches zero and frees the native object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // Guards the handle-0 case before any native call is made.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // Uses the error-free call form, so a failing status here is not mapped to
        // SuggestApiException.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_suggest_fn_clone_suggeststore(handle, status)
        }
    }

    /**
     * Each method follows one pattern: lower the arguments, call the native function with the
     * cloned handle, map a failing status to SuggestApiException, then lift the returned value.
     */
    @Throws(SuggestApiException::class)override fun `anyDismissedSuggestions`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_any_dismissed_suggestions(
        it,
        
        status,)
}
    }
)
    }

    

    /**
     * Returns nothing, so only a failing status surfaces, as SuggestApiException.
     */
    @Throws(SuggestApiException::class)override fun `clear`() {
        callWithHandle {
    uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_clear(
        it,
        
        status,)
}
    }

    }
    

    @Throws(SuggestApiException::class)override fun `clearDismissedSuggestions`() {
        callWithHandle {
    uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_clear_dismissed_suggestions(
        it,
        
        status,)
}
    }

    }
    

    /**
     * The key is lowered as a plain string.
     */
    @Throws(SuggestApiException::class)override fun `dismissByKey`(`key`: kotlin.String) {
        callWithHandle {
    uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_dismiss_by_key(
        it,
        FfiConverterString.lower(`key`),
        status,)
}
    }

    }
    

    /**
     * The whole Suggestion is lowered with its own converter, not just a key or URL.
     */
    @Throws(SuggestApiException::class)override fun `dismissBySuggestion`(`suggestion`: Suggestion) {
        callWithHandle {
    uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_dismiss_by_suggestion(
        it,
        FfiConverterTypeSuggestion.lower(`suggestion`),
        status,)
}
    }

    }
    

    @Throws(SuggestApiException::class)override fun `dismissSuggestion`(`suggestionUrl`: kotlin.String) {
        callWithHandle {
    uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_dismiss_suggestion(
        it,
        FfiConverterString.lower(`suggestionUrl`),
        status,)
}
    }

    }
    

    /**
     * The geoname goes out through FfiConverterTypeGeoname and the answer is lifted as
     * GeonameAlternates.
     */
    @Throws(SuggestApiException::class)override fun `fetchGeonameAlternates`(`geoname`: Geoname): GeonameAlternates {
            return FfiConverterTypeGeonameAlternates.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_fetch_geoname_alternates(
        it,
        FfiConverterTypeGeoname.lower(`geoname`),
        
        status,)
}
    }
)
    }

    

    /**
     * A null filter is lowered through the optional-sequence converter, so the native side
     * receives an empty option rather than an empty list.
     */
    @Throws(SuggestApiException::class)override fun `fetchGeonames`(`query`: kotlin.String, `matchNamePrefix`: kotlin.Boolean, `filter`: List<Geoname>?): List<GeonameMatch> {
            return FfiConverterSequenceTypeGeonameMatch.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_fetch_geonames(
        it,
        FfiConverterString.lower(`query`),
        FfiConverterBoolean.lower(`matchNamePrefix`),
        FfiConverterOptionalSequenceTypeGeoname.lower(`filter`),
        status,)
}
    }
)
    }

    

    /**
     * Takes no arguments besides the handle.
     */
    @Throws(SuggestApiException::class)override fun `fetchGlobalConfig`(): SuggestGlobalConfig {
            return FfiConverterTypeSuggestGlobalConfig.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_fetch_global_config(
        it,
        
        status,)
}
    }
)
    }

    

    /**
     * The optional converter lifts the result, so this may return null for a provider.
     */
    @Throws(SuggestApiException::class)override fun `fetchProviderConfig`(`provider`: SuggestionProvider): SuggestProviderConfig? {
            return FfiConverterOptionalTypeSuggestProviderConfig.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_fetch_provider_config(
        it,
        FfiConverterTypeSuggestionProvider.lower(`provider`),
        
        status,)
}
    }
)
    }

    

    /**
     * Ingests Suggest data and returns the ingestion metrics.
     */
    @Throws(SuggestApiException::class)override fun `ingest`(`constraints`: SuggestIngestionConstraints): SuggestIngestionMetrics {
            // Constraints are lowered into one value and the metrics come back as one lifted
            // value.
            return FfiConverterTypeSuggestIngestionMetrics.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_ingest(
        it,
        FfiConverterTypeSuggestIngestionConstraints.lower(`constraints`),
        
        status,)
}
    }
)
    }

    
    /**
     * Interrupt any current ingest.
     *
     * `kind` specifies what operations to interrupt.
     */
    override fun `interrupt`(`kind`: InterruptKind?) {
        // Unlike the other methods it uses the null error handler and declares no
        // SuggestApiException; a null kind is passed as an empty option.
        callWithHandle {
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_interrupt(
        it,
        FfiConverterOptionalTypeInterruptKind.lower(`kind`),
        
        status,)
}
    }

    }
    

    /**
     * Lifted from the native boolean result.
     */
    @Throws(SuggestApiException::class)override fun `isDismissedByKey`(`key`: kotlin.String): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_is_dismissed_by_key(
        it,
        FfiConverterString.lower(`key`),
        status,)
}
    }
)
    }

    

    @Throws(SuggestApiException::class)override fun `isDismissedBySuggestion`(`suggestion`: Suggestion): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_is_dismissed_by_suggestion(
        it,
        FfiConverterTypeSuggestion.lower(`suggestion`),
        
        status,)
}
    }
)
    }

    

    /**
     * Returns the lifted list of suggestions; queryWithMetrics takes the same query and also
     * returns metrics.
     */
    @Throws(SuggestApiException::class)override fun `query`(`query`: SuggestionQuery): List<Suggestion> {
            return FfiConverterSequenceTypeSuggestion.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_query(
        it,
        FfiConverterTypeSuggestionQuery.lower(`query`),
        
        status,)
}
    }
)
    }

    

    @Throws(SuggestApiException::class)override fun `queryWithMetrics`(`query`: SuggestionQuery): QueryWithMetricsResult {
            return FfiConverterTypeQueryWithMetricsResult.lift(
    callWithHandle {
        uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.uniffi_suggest_fn_method_suggeststore_query_with_metrics(
        it,
        FfiConverterTypeSuggestionQuery.lower(`query`),
        
        status,)
}
    }
)
    }

    

    /**
     * Holds only the Long handle, never the store, so it runs once callWithHandle or destroy()
     * brings the counter to zero.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Objects created without a native handle have nothing to free.
            if (handle == 0L) {
                return
            }
            // Frees the native object for this handle; it runs without an error handler, like
            // uniffiCloneHandle.
            uniffiRustCall { status ->
                UniffiLib.uniffi_suggest_fn_free_suggeststore(handle, status)
            }
        }
    }

    
    companion object
    
}
