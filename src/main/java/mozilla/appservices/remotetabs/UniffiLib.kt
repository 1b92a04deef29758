/*
 * Declares the Kotlin-side entry points of the native "tabs" library and binds them through JNA,
 * so that calling any member loads and registers the library first. The functions come in groups:
 * clone, free and method calls on remote command store, bridged engine and tabs store handles;
 * buffer management; and one poll, cancel, free and complete set per async result type. Every
 * synchronous call takes a UniffiRustCallStatus that the native side fills in, and callers must
 * inspect it before trusting the return value. Objects cross the boundary as Long handles and
 * structured data as RustBuffer values.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Native
import mozilla.appservices.sync15.uniffiEnsureInitialized

internal object UniffiLib {
    /**
     * Built on first access rather than at object initialisation, and then shared by every caller
     * for the lifetime of the process.
     */
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }
    /**
     * Runs once, the first time UniffiLib is touched. JNA direct mapping binds each external fun
     * below to the native symbol with the same name. Registration finishes before
     * uniffiEnsureInitialized is called, so no external call can run against an unbound method.
     */
    init {
        Native.register(UniffiLib::class.java, findLibraryName("tabs"))
        
        uniffiEnsureInitialized()
        
    }
    /**
     * Clone returns a second Long handle to the same remote command store, and free releases one
     * handle. Each handle that is obtained needs exactly one matching free.
     */
    external fun uniffi_tabs_fn_clone_remotecommandstore(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_tabs_fn_free_remotecommandstore(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Id and command arrive as serialized RustBuffer values passed by value. The Byte return is
     * only meaningful when the call status reports success.
     */
    external fun uniffi_tabs_fn_method_remotecommandstore_add_remote_command(`ptr`: Long,`id`: RustBuffer.ByValue,`command`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * Same as add_remote_command, but with an explicit time argument.
     */
    external fun uniffi_tabs_fn_method_remotecommandstore_add_remote_command_at(`ptr`: Long,`id`: RustBuffer.ByValue,`command`: RustBuffer.ByValue,`time`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * The returned buffer holds the serialized result, and the caller becomes responsible for
     * freeing it.
     */
    external fun uniffi_tabs_fn_method_remotecommandstore_get_unsent_commands(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_tabs_fn_method_remotecommandstore_remove_remote_command(`ptr`: Long,`id`: RustBuffer.ByValue,`command`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_tabs_fn_method_remotecommandstore_set_pending_command_sent(`ptr`: Long,`command`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * Same clone and free handle pairing as the remote command store, applied here to the bridged
     * engine.
     */
    external fun uniffi_tabs_fn_clone_tabsbridgedengine(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_tabs_fn_free_tabsbridgedengine(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsbridgedengine_apply(`ptr`: Long,`v`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_tabs_fn_method_tabsbridgedengine_ensure_current_sync_id(`ptr`: Long,`newSyncId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_tabs_fn_method_tabsbridgedengine_last_sync(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_tabs_fn_method_tabsbridgedengine_reset(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsbridgedengine_reset_last_sync(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsbridgedengine_reset_sync_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_tabs_fn_method_tabsbridgedengine_set_clients(`ptr`: Long,`clients`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes the new timestamp as a plain Long and the list of uploaded ids as one serialized
     * buffer.
     */
    external fun uniffi_tabs_fn_method_tabsbridgedengine_set_uploaded(`ptr`: Long,`newTimestamp`: Long,`uploadedIds`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsbridgedengine_store_incoming(`ptr`: Long,`incoming`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsbridgedengine_sync_finished(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsbridgedengine_sync_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_tabs_fn_method_tabsbridgedengine_sync_started(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsbridgedengine_wipe(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_clone_tabsstore(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    /**
     * The only constructor in the group: it takes no handle, builds a tabs store from the path
     * buffer and returns a fresh handle for it.
     */
    external fun uniffi_tabs_fn_constructor_tabsstore_new(`path`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_tabs_fn_free_tabsstore(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Each call returns a new Long handle to an engine or command store. That handle is released
     * through the free function of its own type, not through the tabs store.
     */
    external fun uniffi_tabs_fn_method_tabsstore_bridged_engine(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_tabs_fn_method_tabsstore_close_connection(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsstore_get_all(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_tabs_fn_method_tabsstore_new_remote_command_store(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_tabs_fn_method_tabsstore_register_with_sync_manager(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsstore_set_local_tabs(`ptr`: Long,`remoteTabs`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_tabs_fn_method_tabsstore_set_local_tabs_info(`ptr`: Long,`remoteTabsInfo`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Buffer helpers, each reporting failure through the call status. Alloc creates a buffer of
     * the given size, and from_bytes copies a ForeignBytes view into a new buffer.
     */
    external fun ffi_tabs_rustbuffer_alloc(`size`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun ffi_tabs_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun ffi_tabs_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The buffer is passed by value and a buffer is returned, so callers should continue with the
     * returned buffer instead of the one they passed in.
     */
    external fun ffi_tabs_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Async protocol, repeated for each result type: poll registers the continuation callback
     * together with callbackData, cancel stops the future, complete reads out the result and free
     * releases the handle. Poll, cancel and free take no call status.
     */
    external fun ffi_tabs_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * Call complete only after polling reports that the future is ready, and call free on the
     * handle after that.
     */
    external fun ffi_tabs_rust_future_complete_u8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun ffi_tabs_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_i8(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_i8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun ffi_tabs_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_u16(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_u16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    external fun ffi_tabs_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_i16(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_i16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    external fun ffi_tabs_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_u32(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_u32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    external fun ffi_tabs_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_i32(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_i32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    external fun ffi_tabs_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_u64(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_u64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun ffi_tabs_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_i64(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_i64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun ffi_tabs_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_f32(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_f32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    external fun ffi_tabs_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_f64(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_f64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    external fun ffi_tabs_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_complete_rust_buffer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The void set follows the same protocol for futures that produce no value.
     */
    external fun ffi_tabs_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_cancel_void(`handle`: Long,
    ): Unit
    external fun ffi_tabs_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * Still takes a call status, because a future with no result can fail.
     */
    external fun ffi_tabs_rust_future_complete_void(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    
}
