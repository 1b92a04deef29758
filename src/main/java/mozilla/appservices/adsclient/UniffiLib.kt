/*
 * Binds the ads_client native library to Kotlin through JNA direct mapping and exposes each
 * exported Rust function as an external method. Rust objects cross as Long handles, and structured
 * arguments and results cross as serialized RustBuffer values. Each fallible call writes its
 * outcome into a UniffiRustCallStatus, which the caller inspects afterward. Object handles come in
 * clone and free pairs, buffers have their own entry points, and each async result type has a
 * poll, cancel, complete and free group. Loading the object runs registration once, before any
 * external method can be used.
 */
package mozilla.appservices.adsclient

import com.sun.jna.Native

// A JNA Library to expose the extern-C FFI definitions.

internal object UniffiLib {
    /**
     * The shared cleaner is created on first access, not while the library is being registered.
     */
    internal val CLEANER: UniffiCleaner by
        lazy {
            UniffiCleaner.create()
        }

    /**
     * Order matters here: Native.register must bind the external methods before the telemetry
     * vtable is handed to Rust. That registration itself calls an external method, and an unbound
     * one fails with UnsatisfiedLinkError.
     */
    init {
        Native.register(UniffiLib::class.java, findLibraryName("ads_client"))
        uniffiCallbackInterfaceMozAdsTelemetry.register(this)
    }

    /**
     * Returns a second handle to the Rust object. Every handle, original or cloned, has its own
     * matching free call.
     */
    external fun uniffi_ads_client_fn_clone_mozadsclient(`ptr`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_ads_client_fn_clone_mozadsclientbuilder(`ptr`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_ads_client_fn_free_mozadsclient(`ptr`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_ads_client_fn_free_mozadsclientbuilder(`ptr`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Creates a builder and returns its handle. Each builder method below takes a handle and
     * returns a handle, so configuration is chained by passing the returned value into the next
     * call, ending with build.
     */
    external fun uniffi_ads_client_fn_constructor_mozadsclientbuilder_new(uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Takes no call status, unlike most entries here. In this code it is invoked only from
     * UniffiLib's init block, through uniffiCallbackInterfaceMozAdsTelemetry.register.
     */
    external fun uniffi_ads_client_fn_init_callback_vtable_mozadstelemetry(`vtable`: UniffiVTableCallbackInterfaceMozAdsTelemetry,
    ): Unit
    external fun uniffi_ads_client_fn_method_mozadsclient_clear_cache(`ptr`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The ad callbacks and session id arrive as serialized RustBuffer values. The status struct
     * then tells whether the call succeeded, returned a declared error or panicked.
     */
    external fun uniffi_ads_client_fn_method_mozadsclient_record_click(`ptr`: Long,
    `adCallbacks`: RustBuffer.ByValue,
    `sessionId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_ads_client_fn_method_mozadsclient_record_impression(`ptr`: Long,
    `adCallbacks`: RustBuffer.ByValue,
    `sessionId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_ads_client_fn_method_mozadsclient_report_ad(`ptr`: Long,
    `adCallbacks`: RustBuffer.ByValue,
    `reason`: RustBuffer.ByValue,
    `sessionId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The requested ads come back as a serialized RustBuffer whose ownership passes to the Kotlin
     * side. Its contents mean something only when the call status reports success.
     */
    external fun uniffi_ads_client_fn_method_mozadsclient_request_image_ads(`ptr`: Long,
    `shimArgs`: RustBuffer.ByValue,
    `sessionId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_ads_client_fn_method_mozadsclient_request_spoc_ads(`ptr`: Long,
    `shimArgs`: RustBuffer.ByValue,
    `sessionId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_ads_client_fn_method_mozadsclient_request_tile_ads(`ptr`: Long,
    `shimArgs`: RustBuffer.ByValue,
    `sessionId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_ads_client_fn_method_mozadsclient_shutdown(`ptr`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_ads_client_fn_method_mozadsclientbuilder_build(`ptr`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_ads_client_fn_method_mozadsclientbuilder_cache_config(`ptr`: Long,
    `config`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_ads_client_fn_method_mozadsclientbuilder_environment(`ptr`: Long,
    `env`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_ads_client_fn_method_mozadsclientbuilder_store_config(`ptr`: Long,
    `config`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Takes the telemetry object as a Long handle rather than a buffer. Rust passes that same
     * handle back as uniffiHandle whenever it invokes the telemetry callbacks.
     */
    external fun uniffi_ads_client_fn_method_mozadsclientbuilder_telemetry(`ptr`: Long,
    `telemetry`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Manage RustBuffer storage: alloc creates a buffer of the given size and from_bytes builds
     * one from foreign bytes. Free releases a buffer, and reserve returns a buffer with room for
     * additional more bytes; that returned value is the one to keep using.
     */
    external fun ffi_ads_client_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun ffi_ads_client_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun ffi_ads_client_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun ffi_ads_client_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
    `additional`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Async results follow one pattern per return type. Poll registers the continuation callback
     * together with callbackData; once that signals readiness, complete yields the value and fills
     * the status. Free releases the future handle afterward, and cancel abandons the future early.
     */
    external fun ffi_ads_client_rust_future_poll_u8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_u8(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    external fun ffi_ads_client_rust_future_poll_i8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_i8(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    external fun ffi_ads_client_rust_future_poll_u16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_u16(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    external fun ffi_ads_client_rust_future_poll_i16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_i16(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    external fun ffi_ads_client_rust_future_poll_u32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_u32(`handle`: Long,
    ): Unit
    /**
     * Unsigned results come back in signed JVM types. For example, a u32 of 4,000,000,000 is above
     * Int.MAX_VALUE (2,147,483,647) and arrives as -294,967,296 unless it is reinterpreted as
     * unsigned.
     */
    external fun ffi_ads_client_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun ffi_ads_client_rust_future_poll_i32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_i32(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun ffi_ads_client_rust_future_poll_u64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_u64(`handle`: Long,
    ): Unit
    /**
     * Likewise, a u64 of 2^63 arrives as Long.MIN_VALUE and needs the unsigned interpretation to
     * recover its value.
     */
    external fun ffi_ads_client_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun ffi_ads_client_rust_future_poll_i64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_i64(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun ffi_ads_client_rust_future_poll_f32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_f32(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Float
    external fun ffi_ads_client_rust_future_poll_f64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_f64(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Double
    /**
     * Serves async calls that return structured data. Complete hands back a serialized buffer,
     * which needs the same decode-and-release handling as the synchronous results.
     */
    external fun ffi_ads_client_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Carries no value, so complete returns Unit and only the call status tells whether the future
     * succeeded.
     */
    external fun ffi_ads_client_rust_future_poll_void(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_cancel_void(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_free_void(`handle`: Long,
    ): Unit
    external fun ffi_ads_client_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
