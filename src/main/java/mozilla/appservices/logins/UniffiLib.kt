/*
 * Binds the logins native library: the login store's and the bridged engine's functions, each
 * taking a Long handle and a call status that the caller checks, and the buffer functions.
 */
package mozilla.appservices.logins

import com.sun.jna.Native

/** Binds the logins native library through JNA direct mapping, once, on first use. */
internal object UniffiLib {
    /**
     * Native.register binds each external function of this object to the symbol of the same name
     * in the library that findLibraryName("logins") names. It runs in the object's initializer, so
     * the first use of UniffiLib loads the library and later uses find it bound.
     */
    init {
        Native.register(UniffiLib::class.java, findLibraryName("logins"))
    }

    /** Shared by every store and engine for freeing their handles. */
    internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }

    /**
     * Opens a store at the path held in the RustBuffer and returns a Long handle to it. encdec is
     * also a Long handle, the kind FfiConverterTypeEncryptorDecryptor.lower makes by inserting the
     * app's object into its handle map, so the native store can reach that object.
     */
    external fun uniffi_logins_fn_constructor_loginstore_new(
        `path`: RustBuffer.ByValue,
        `encdec`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    /**
     * Returns a further handle to the same native store, so another holder can release its own
     * reference separately through the free function below.
     */
    external fun uniffi_logins_fn_clone_loginstore(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    /**
     * Releases the store behind ptr; after this the handle is not to be passed to any function
     * here.
     */
    external fun uniffi_logins_fn_free_loginstore(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The entry goes in as a RustBuffer written by a converter, and the result comes back in a new
     * RustBuffer. That buffer is native memory the caller then owns, and it goes back through
     * ffi_logins_rustbuffer_free, as a lift does in its finally block.
     */
    external fun uniffi_logins_fn_method_loginstore_add(
        `ptr`: Long,
        `entry`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Both bulk adds take all entries in one buffer and return one buffer of results, so a single
     * call and a single status check cover the whole batch.
     */
    external fun uniffi_logins_fn_method_loginstore_add_many(
        `ptr`: Long,
        `entries`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_add_many_with_meta(
        `ptr`: Long,
        `entries`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_add_or_update(
        `ptr`: Long,
        `entry`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_add_with_meta(
        `ptr`: Long,
        `meta`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_are_potentially_vulnerable_passwords(
        `ptr`: Long,
        `passwords`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a Long handle, not a buffer. It is the ptr that the loginsbridgedengine functions
     * below take, and it is released with their free function rather than the store's.
     */
    external fun uniffi_logins_fn_method_loginstore_bridged_engine(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    /**
     * Counts come back as a plain Long that needs no buffer or free. They mean something only once
     * uniffi_out_err reports success.
     */
    external fun uniffi_logins_fn_method_loginstore_count(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun uniffi_logins_fn_method_loginstore_count_by_form_action_origin(
        `ptr`: Long,
        `formActionOrigin`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun uniffi_logins_fn_method_loginstore_count_by_origin(
        `ptr`: Long,
        `origin`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    /**
     * Boolean results cross the FFI as a Byte here, as in has_logins_by_base_domain, is_empty and
     * is_potentially_vulnerable_password. The caller turns that Byte into a Kotlin Boolean.
     */
    external fun uniffi_logins_fn_method_loginstore_delete(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * Unlike delete, this and delete_all_except_fxa return a RustBuffer, so their result must be
     * lifted and freed like any other buffer.
     */
    external fun uniffi_logins_fn_method_loginstore_delete_all(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_delete_all_except_fxa(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_delete_many(
        `ptr`: Long,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_delete_undecryptable_records_for_remote_replacement(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_find_login_to_update(
        `ptr`: Long,
        `entry`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_get(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_get_by_base_domain(
        `ptr`: Long,
        `baseDomain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_get_many(
        `ptr`: Long,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_has_logins_by_base_domain(
        `ptr`: Long,
        `baseDomain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_logins_fn_method_loginstore_is_empty(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_logins_fn_method_loginstore_is_potentially_vulnerable_password(
        `ptr`: Long,
        `password`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_logins_fn_method_loginstore_list(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_list_candidates(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_record_breach_alert_dismissal(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * time is passed as a raw Long, not through a converter; the plain dismissal above takes only
     * the id.
     */
    external fun uniffi_logins_fn_method_loginstore_record_breach_alert_dismissal_time(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        `time`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginstore_record_potentially_vulnerable_passwords(
        `ptr`: Long,
        `passwords`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginstore_register_with_sync_manager(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginstore_reset(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginstore_reset_all_breaches(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginstore_run_maintenance(
        `ptr`: Long,
        `options`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Unit-returning calls still fill uniffi_out_err, so a failure shows only in the status.
     * Skipping uniffiCheckCallStatus after them would lose it without notice.
     */
    external fun uniffi_logins_fn_method_loginstore_shutdown(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginstore_touch(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * id and entry travel in two separate buffers, each lowered on its own.
     */
    external fun uniffi_logins_fn_method_loginstore_update(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        `entry`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginstore_wipe_local(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginstore_wipe_local_except_fxa(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit


    /**
     * Clone and free for the engine mirror those of the store but take engine handles. Nothing on
     * this side tells a store handle from an engine handle, so the right kind must be passed.
     */
    external fun uniffi_logins_fn_clone_loginsbridgedengine(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun uniffi_logins_fn_free_loginsbridgedengine(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * timestamp is a plain Long; the result returns in a RustBuffer to lift and free.
     */
    external fun uniffi_logins_fn_method_loginsbridgedengine_apply(
        `ptr`: Long,
        `timestamp`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginsbridgedengine_ensure_current_sync_id(
        `ptr`: Long,
        `newSyncId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginsbridgedengine_last_sync(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun uniffi_logins_fn_method_loginsbridgedengine_reset(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginsbridgedengine_reset_last_sync(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginsbridgedengine_reset_sync_id(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The new timestamp and the buffer of uploaded ids go together in one call.
     */
    external fun uniffi_logins_fn_method_loginsbridgedengine_set_uploaded(
        `ptr`: Long,
        `newTimestamp`: Long,
        `uploadedIds`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginsbridgedengine_store_incoming(
        `ptr`: Long,
        `incoming`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginsbridgedengine_sync_finished(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginsbridgedengine_sync_id(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_logins_fn_method_loginsbridgedengine_sync_started(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_logins_fn_method_loginsbridgedengine_wipe(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit


    /**
     * Allocates the native buffer that lowered values are written into. size is a Long here, so a
     * caller converts its ULong size with toLong, as RustBuffer.alloc does, and checks the status
     * before touching data.
     */
    external fun ffi_logins_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The way back for any RustBuffer from this library, whether returned by the functions above
     * or made by alloc. Each such buffer comes here once, usually from a lift's finally block or
     * from a lower that failed while writing.
     */
    external fun ffi_logins_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
