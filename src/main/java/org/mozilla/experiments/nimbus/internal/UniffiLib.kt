/*
 * Binds the native functions through JNA direct mapping and registers the MetricsHandler callback
 * table the first time the object is accessed. The external functions fall into three groups:
 * buffer allocation and freeing, cloning and freeing a handler handle, and one entry for each
 * handler method. Every one of them except the vtable registration takes a trailing status, which
 * uniffiRustCall reads after the call.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Native

/**
 * The experiments engine's native library, bound through JNA. No registry serves the library, so
 * touching this object fails where it is missing; only the converters' byte-buffer work runs
 * without it.
 */
internal object UniffiLib {
    init {
        // Native.register binds every external fun of this object to the library. findLibraryName
        // returns the component name unchanged, so JNA looks for the library named nimbus.
        Native.register(UniffiLib::class.java, findLibraryName("nimbus"))
        // This runs after binding, so the external functions are already usable when the callback
        // registration receives this object.
        uniffiCallbackInterfaceMetricsHandler.register(this)
    }

    external fun ffi_nimbus_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_nimbus_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_nimbus_fn_init_callback_vtable_metricshandler(vtable: UniffiVTableCallbackInterfaceMetricsHandler)

    external fun uniffi_nimbus_fn_clone_metricshandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_nimbus_fn_free_metricshandler(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_nimbus_fn_method_metricshandler_record_database_load(
        handle: Long, extraDef: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    )

    external fun uniffi_nimbus_fn_method_metricshandler_record_database_migration(
        handle: Long, extraDef: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    )

    external fun uniffi_nimbus_fn_method_metricshandler_record_enrollment_statuses(
        handle: Long, extras: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    )

    external fun uniffi_nimbus_fn_method_metricshandler_record_feature_activation(
        handle: Long, extraDef: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    )

    external fun uniffi_nimbus_fn_method_metricshandler_record_feature_exposure(
        handle: Long, extraDef: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    )

    external fun uniffi_nimbus_fn_method_metricshandler_record_malformed_feature_config(
        handle: Long, extraDef: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    )

    external fun uniffi_nimbus_fn_method_metricshandler_submit_targeting_context(
        handle: Long, uniffi_out_err: UniffiRustCallStatus,
    )
}

/** The name of the native library that holds the component. */
internal fun findLibraryName(componentName: String): String = componentName
