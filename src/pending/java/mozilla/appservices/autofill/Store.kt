/*
 * Wraps a native autofill store, reached through a Long handle, in a Kotlin object whose methods
 * each forward one call across the FFI boundary. Every method takes the same path: its arguments
 * are lowered with their FfiConverter, callWithHandle raises callCounter and passes a freshly
 * cloned handle to the UniffiLib function, uniffiCheckCallStatus turns a failed status into an
 * exception, and the raw result is lifted back into a Kotlin type. callCounter starts at 1 for the
 * owner's reference. destroy() removes that reference, and whichever of destroy() or an in-flight
 * call brings the counter to zero calls the cleanable, which frees the native object. Objects
 * built from NoHandle carry handle 0 and no cleanable, so every store method called on them fails
 * when the handle is cloned.
 */
package mozilla.appservices.autofill

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements both Disposable and AutoCloseable, so destroy(), close() and Kotlin's use {} all lead
 * to the same destroy(), which only acts once.
 */
open class Store :
    Disposable,
    AutoCloseable,
    StoreInterface {

    /**
     * Adopts an existing native handle and takes over its release by registering
     * UniffiCleanAction(handle) with UniffiLib.CLEANER. The action is given only the Long, never
     * this.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }
    /**
     * Builds a placeholder with handle 0 and no cleanable. destroy() then has nothing to clean,
     * and callWithHandle fails inside uniffiCloneHandle with InternalException before any store
     * function is called.
     */
    constructor(handle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }
    /**
     * Creates a new native store for dbpath. The run block executes before delegating to the
     * handle constructor, so if uniffiCheckCallStatus throws AutofillApiException, no Store exists
     * and nothing is registered with the cleaner.
     */
    constructor(`dbpath`: String) : this(UniffiWithHandle, run {
        val uniffiRustCallStatus = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_autofill_fn_constructor_store_new(FfiConverterString.lower(`dbpath`), uniffiRustCallStatus)
        uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        result
    })

    /**
     * Has no members of its own; because it exists, extension functions can be declared on
     * Store.Companion.
     */
    companion object

    /**
     * Native handle owned by this wrapper; it is 0 only for NoHandle objects. Store methods never
     * receive it directly, because callWithHandle hands them a clone from uniffiCloneHandle.
     */
    val handle: Long
    /**
     * Null exactly when the object came from the NoHandle constructor. Both release paths call
     * clean() through ?. so they do nothing in that case.
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Counts the owner's reference plus every call in progress. Example: starting at 1, two
     * concurrent calls raise it to 3; destroy() drops it to 2; the calls finishing take it to 1
     * and then 0, and the last of them cleans. Zero is final, because callWithHandle refuses to
     * raise it again.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * Reports only whether destroy() has run; the native object can still be alive at that moment
     * if calls are in flight.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // The compareAndSet lets only the first destroy() across all threads remove the owner's
        // reference, so repeated destroy() or close() calls cannot push the counter below zero.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Decrement `callCounter` to account for the initial reference count.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in progress; otherwise the last callWithHandle to
                // finish performs the clean.
                cleanable?.clean()
            }
        }
    }

    /**
     * Serialises concurrent close() calls on this object; destroy() is separately guarded by its
     * own compareAndSet.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun `registerWithSyncManager`() {
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_register_with_sync_manager(
                it,
                uniffiRustCallStatus)
            // This method is not marked @Throws, so the status is checked with
            // UniffiNullRustCallStatusErrorHandler rather than AutofillApiException.ErrorHandler.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `addAddress`(`fields`: UpdatableAddressFields): Address {
        // lift runs outside callWithHandle, after the call counter has been released. If
        // uniffiCheckCallStatus throws, lift is never reached.
        return FfiConverterTypeAddress.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            // The fields are lowered inside the block, after the counter is raised; if lowering
            // throws, the finally in callWithHandle still decrements the counter.
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_address(
                it,
                FfiConverterTypeUpdatableAddressFields.lower(`fields`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addAddressWithMeta`(`meta`: UpdatableAddressFieldsWithMeta): Address {
        // Same path as addAddress, but the whole record is lowered with its WithMeta converter and
        // no separate guid is passed.
        return FfiConverterTypeAddress.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_address_with_meta(
                it,
                FfiConverterTypeUpdatableAddressFieldsWithMeta.lower(`meta`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addCreditCard`(`fields`: UpdatableCreditCardFields): CreditCard {
        // Same path as addAddress for credit cards; the returned buffer is lifted with
        // FfiConverterTypeCreditCard.
        return FfiConverterTypeCreditCard.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_credit_card(
                it,
                FfiConverterTypeUpdatableCreditCardFields.lower(`fields`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addCreditCardWithMeta`(`meta`: UpdatableCreditCardFieldsWithMeta): CreditCard {
        // Lowers the WithMeta record as one argument and lifts the reply as a CreditCard, like
        // addAddressWithMeta.
        return FfiConverterTypeCreditCard.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_credit_card_with_meta(
                it,
                FfiConverterTypeUpdatableCreditCardFieldsWithMeta.lower(`meta`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addManyAddressTombstones`(`tombstones`: List<AddressTombstone>): List<AddressBulkTombstoneResultEntry> {
        // The whole list is lowered into one argument and sent in a single native call; an empty
        // list is still sent, since nothing short-circuits. The reply is lifted as a
        // List<AddressBulkTombstoneResultEntry>, and a failed status aborts the whole call with
        // AutofillApiException.
        return FfiConverterSequenceTypeAddressBulkTombstoneResultEntry.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_many_address_tombstones(
                it,
                FfiConverterSequenceTypeAddressTombstone.lower(`tombstones`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addManyAddressesWithMeta`(`metas`: List<UpdatableAddressFieldsWithMeta>): List<AddressBulkResultEntry> {
        // Bulk form of addAddressWithMeta: one lowered list, one native call, and a reply lifted
        // as a List<AddressBulkResultEntry>.
        return FfiConverterSequenceTypeAddressBulkResultEntry.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_many_addresses_with_meta(
                it,
                FfiConverterSequenceTypeUpdatableAddressFieldsWithMeta.lower(`metas`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addManyCreditCardTombstones`(`tombstones`: List<CreditCardTombstone>): List<CreditCardBulkTombstoneResultEntry> {
        // Credit-card counterpart of addManyAddressTombstones, lifting its reply as a
        // List<CreditCardBulkTombstoneResultEntry>.
        return FfiConverterSequenceTypeCreditCardBulkTombstoneResultEntry.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_many_credit_card_tombstones(
                it,
                FfiConverterSequenceTypeCreditCardTombstone.lower(`tombstones`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addManyCreditCardsWithMeta`(`metas`: List<UpdatableCreditCardFieldsWithMeta>): List<CreditCardBulkResultEntry> {
        // Credit-card counterpart of addManyAddressesWithMeta; the reply is lifted as a
        // List<CreditCardBulkResultEntry>.
        return FfiConverterSequenceTypeCreditCardBulkResultEntry.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_many_credit_cards_with_meta(
                it,
                FfiConverterSequenceTypeUpdatableCreditCardFieldsWithMeta.lower(`metas`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `addPassport`(`fields`: UpdatablePassportFields): Passport {
        // Same path as addAddress for passports, using the UpdatablePassportFields and Passport
        // converters.
        return FfiConverterTypePassport.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_add_passport(
                it,
                FfiConverterTypeUpdatablePassportFields.lower(`fields`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    override fun `addressesBridgedEngine`() : AddressesBridgedEngine {
        // Not marked @Throws, so the status uses UniffiNullRustCallStatusErrorHandler. The raw
        // result is lifted into an AddressesBridgedEngine only after callWithHandle has released
        // this Store's counter.
        return FfiConverterTypeAddressesBridgedEngine.lift(
            callWithHandle {
                val uniffiRustCallStatus = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_autofill_fn_method_store_addresses_bridged_engine(
                    it,
                    uniffiRustCallStatus)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
                result
            }
        )
    }

    @Throws(AutofillApiException::class)
    override fun `countAllAddresses`(): Long {
        // The native Long is lifted through FfiConverterLong and returned as received.
        return FfiConverterLong.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_count_all_addresses(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `countAllCreditCards`(): Long {
        return FfiConverterLong.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_count_all_credit_cards(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `countAllPassports`(): Long {
        return FfiConverterLong.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_count_all_passports(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `deleteAddress`(`guid`: String): Boolean {
        // The guid string is lowered inside the block, and the native result is lifted through
        // FfiConverterBoolean.
        return FfiConverterBoolean.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_delete_address(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `deleteAllAddresses`() {
        // Returns Unit: the block ends with the status check, so callWithHandle's R is Unit and
        // nothing is lifted.
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_delete_all_addresses(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `deleteAllCreditCards`() {
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_delete_all_credit_cards(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `deleteCreditCard`(`guid`: String): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_delete_credit_card(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `deletePassport`(`guid`: String): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_delete_passport(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `getAddress`(`guid`: String): Address {
        return FfiConverterTypeAddress.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_get_address(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `getAllAddresses`(): List<Address> {
        // The reply is lifted as a sequence into List<Address>, with the same error handling as
        // getAddress.
        return FfiConverterSequenceTypeAddress.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_get_all_addresses(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `getAllCreditCards`(): List<CreditCard> {
        // Same as getAllAddresses, lifted with FfiConverterSequenceTypeCreditCard.
        return FfiConverterSequenceTypeCreditCard.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_get_all_credit_cards(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `getAllPassports`(): List<Passport> {
        // Same as getAllAddresses, lifted with FfiConverterSequenceTypePassport.
        return FfiConverterSequenceTypePassport.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_get_all_passports(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `getCreditCard`(`guid`: String): CreditCard {
        return FfiConverterTypeCreditCard.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_get_credit_card(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `getPassport`(`guid`: String): Passport {
        return FfiConverterTypePassport.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_get_passport(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    @Throws(AutofillApiException::class)
    override fun `runMaintenance`() {
        // No arguments and no result; only the status check decides whether it throws.
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_run_maintenance(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `scrubEncryptedData`() {
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_scrub_encrypted_data(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `scrubUndecryptableCreditCardDataForRemoteReplacement`(`localGuid`: String): CreditCardsDeletionMetrics {
        // Lowers localGuid as the only argument besides the handle, and lifts the reply into
        // CreditCardsDeletionMetrics.
        return FfiConverterTypeCreditCardsDeletionMetrics.lift(callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_autofill_fn_method_store_scrub_undecryptable_credit_card_data_for_remote_replacement(
                it,
                FfiConverterString.lower(`localGuid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
            result
        })
    }

    override fun `shutdown`() {
        // Runs through callWithHandle like any other method and never calls destroy(), so this
        // wrapper's counter and cleanable are untouched. Freeing the native object still goes
        // through destroy() or close().
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_shutdown(
                it,
                uniffiRustCallStatus)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `touchAddress`(`guid`: String) {
        // Lowers the guid and returns nothing; a failed status throws AutofillApiException.
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_touch_address(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `touchCreditCard`(`guid`: String) {
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_touch_credit_card(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `touchPassport`(`guid`: String) {
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_touch_passport(
                it,
                FfiConverterString.lower(`guid`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `updateAddress`(`guid`: String, `fields`: UpdatableAddressFields) {
        // guid and fields are lowered in parameter order, matching the native function's argument
        // list; nothing is returned.
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_update_address(
                it,
                FfiConverterString.lower(`guid`),
                FfiConverterTypeUpdatableAddressFields.lower(`fields`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `updateAddressWithMeta`(`meta`: UpdatableAddressFieldsWithMeta) {
        // Only the WithMeta record is lowered; unlike updateAddress, no separate guid argument is
        // passed.
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_update_address_with_meta(
                it,
                FfiConverterTypeUpdatableAddressFieldsWithMeta.lower(`meta`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `updateCreditCard`(`guid`: String, `fields`: UpdatableCreditCardFields) {
        // Same shape as updateAddress, using the credit-card field converter.
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_update_credit_card(
                it,
                FfiConverterString.lower(`guid`),
                FfiConverterTypeUpdatableCreditCardFields.lower(`fields`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `updateCreditCardWithMeta`(`meta`: UpdatableCreditCardFieldsWithMeta) {
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_update_credit_card_with_meta(
                it,
                FfiConverterTypeUpdatableCreditCardFieldsWithMeta.lower(`meta`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    @Throws(AutofillApiException::class)
    override fun `updatePassport`(`guid`: String, `fields`: UpdatablePassportFields) {
        // Same shape as updateAddress, using the passport field converter.
        callWithHandle {
            val uniffiRustCallStatus = UniffiRustCallStatus()
            UniffiLib.uniffi_autofill_fn_method_store_update_passport(
                it,
                FfiConverterString.lower(`guid`),
                FfiConverterTypeUpdatablePassportFields.lower(`fields`),
                uniffiRustCallStatus)
            uniffiCheckCallStatus(AutofillApiException.ErrorHandler, uniffiRustCallStatus)
        }
    }

    /**
    * Runs [block] with a cloned handle while keeping the Rust object alive.
    *
    * The call counter is raised for the duration of the call; if it drops to zero afterwards
    * (the object was destroyed meanwhile), the Rust object is freed.
    */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set loop. A failed compareAndSet means another thread changed the counter
        // between get and set, so the value is read again. Example: this thread reads 3, another
        // call finishes and sets 2, compareAndSet(3, 4) fails, and the next pass reads 2 and sets
        // 3.
        while (true) {
            val c = callCounter.get()
            // Zero means the owner's reference is gone and no call holds the object. The test is
            // on the counter rather than on wasDestroyed, so a call that starts after destroy(),
            // while another call still holds the counter, is still admitted.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to Long.MIN_VALUE, which would make the zero test
            // meaningless.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }
        try {
            // Each call gets its own clone, taken while the counter is raised, so the stored
            // handle cannot be freed while it is being cloned.
            return block(uniffiCloneHandle())
        } finally {
            // The finally releases this call's count even when block or uniffiCloneHandle throws.
            // The call that takes the counter to zero is the one that frees the native object.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
    * Asks Rust for a new handle to the same object; fails for objects created without a handle.
    */
    fun uniffiCloneHandle(): Long {
        // Handle 0 marks a NoHandle object; throwing here keeps 0 from being passed to the native
        // clone function.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val uniffiRustCallStatus = UniffiRustCallStatus()
        // Clones from the stored handle and does not touch callCounter itself; within this class
        // its only caller is callWithHandle, which has already raised the counter.
        val result = UniffiLib.uniffi_autofill_fn_clone_store(handle, uniffiRustCallStatus)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
        return result
    }

    /**
     * A nested class, not inner, so it holds just the Long and no reference to the Store it frees.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle has no native object behind it, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            // Frees the native object behind the handle the Store was constructed with, not one of
            // the per-call clones.
            UniffiLib.uniffi_autofill_fn_free_store(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
