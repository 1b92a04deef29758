/*
 * Builds the table of telemetry callbacks that Rust calls into. Each entry resolves the handle
 * Rust passes through FfiConverterTypeMozAdsTelemetry.handleMap, lifts the string arguments out of
 * their RustBuffers and invokes the matching Kotlin method. The clone and free entries copy and
 * remove those handles as Rust duplicates or drops its references. Exceptions from the Kotlin side
 * are turned into a panic status carrying the stack trace instead of being thrown across the
 * native boundary. UniffiLib calls register during its own initialization to hand the finished
 * table to Rust.
 */
package mozilla.appservices.adsclient

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceMozAdsTelemetry {
    /**
     * Called when Rust duplicates its reference; it returns the handle that Rust uses for the new
     * reference.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(`handle`: Long): Long {
            return FfiConverterTypeMozAdsTelemetry.handleMap.clone(`handle`)
        }
    }

    /**
     * Called when Rust drops a reference. Removing the handle from handleMap ends the map's hold
     * on that entry.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            FfiConverterTypeMozAdsTelemetry.handleMap.remove(`handle`)
        }
    }

    internal object recordBuildCacheError : UniffiCallbackInterfaceMozAdsTelemetryMethod0 {
        override fun callback(`uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Resolves the handle from Rust to the Kotlin telemetry object registered under it.
            val uniffiObj = FfiConverterTypeMozAdsTelemetry.handleMap.get(`uniffiHandle`)
            // Wrapping both the lifting and the call in a lambda keeps string decoding inside the
            // try below. A failure while lifting label or endpoint is therefore reported as a
            // panic status too.
            val makeCall = {
                uniffiObj.`recordBuildCacheError`(
                    FfiConverterString.lift(`label`),
                    FfiConverterString.lift(`endpoint`),
                )
            }
            // The telemetry method returns Unit, so nothing is written to uniffiOutReturn, and on
            // success the status code is left untouched.
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure back to Rust as a panic carrying the stack trace
                val trace = try { e.stackTraceToString() } catch (traceError: Throwable) { "" }
                // Code 2 is the value that isPanic checks for. If rendering the stack trace itself
                // throws, the trace falls back to an empty string.
                uniffiCallStatus.code = 2
                // The trace is lowered into a new RustBuffer, which travels back to Rust through
                // error_buf.
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }

    /**
     * Follows the same dispatch pattern as recordBuildCacheError, with the same label and endpoint
     * arguments.
     */
    internal object recordClientError : UniffiCallbackInterfaceMozAdsTelemetryMethod1 {
        override fun callback(`uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMozAdsTelemetry.handleMap.get(`uniffiHandle`)
            val makeCall = {
                uniffiObj.`recordClientError`(
                    FfiConverterString.lift(`label`),
                    FfiConverterString.lift(`endpoint`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // A failing telemetry method is reported through the status rather than rethrown,
                // so Rust learns of it without an exception unwinding into native code.
                val trace = try { e.stackTraceToString() } catch (traceError: Throwable) { "" }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }

    /**
     * Takes only a label, so its callback has one argument buffer fewer than the other telemetry
     * entries.
     */
    internal object recordClientOperationTotal : UniffiCallbackInterfaceMozAdsTelemetryMethod2 {
        override fun callback(`uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMozAdsTelemetry.handleMap.get(`uniffiHandle`)
            val makeCall = {
                uniffiObj.`recordClientOperationTotal`(
                    FfiConverterString.lift(`label`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val trace = try { e.stackTraceToString() } catch (traceError: Throwable) { "" }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }

    internal object recordDeserializationError : UniffiCallbackInterfaceMozAdsTelemetryMethod3 {
        override fun callback(`uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMozAdsTelemetry.handleMap.get(`uniffiHandle`)
            val makeCall = {
                uniffiObj.`recordDeserializationError`(
                    FfiConverterString.lift(`label`),
                    FfiConverterString.lift(`endpoint`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val trace = try { e.stackTraceToString() } catch (traceError: Throwable) { "" }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }

    /**
     * Last of the five method slots; its position in the vtable decides which native slot reaches
     * it.
     */
    internal object recordHttpCacheOutcome : UniffiCallbackInterfaceMozAdsTelemetryMethod4 {
        override fun callback(`uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMozAdsTelemetry.handleMap.get(`uniffiHandle`)
            val makeCall = {
                uniffiObj.`recordHttpCacheOutcome`(
                    FfiConverterString.lift(`label`),
                    FfiConverterString.lift(`endpoint`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val trace = try { e.stackTraceToString() } catch (traceError: Throwable) { "" }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }

    /**
     * The arguments must follow the field order of UniffiVTableCallbackInterfaceMozAdsTelemetry;
     * swapping two entries would route Rust's calls to the wrong handler. Holding the table in
     * this object's field also keeps strong references to the callback objects, which JNA needs so
     * they are not collected while Rust can still call them.
     */
    internal var vtable = UniffiVTableCallbackInterfaceMozAdsTelemetry.UniffiByValue(
        uniffiFree,
        uniffiClone,
        recordBuildCacheError,
        recordClientError,
        recordClientOperationTotal,
        recordDeserializationError,
        recordHttpCacheOutcome,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Called from UniffiLib's init block once the external methods are bound, so the table is
        // in place before Rust has any telemetry handle to call back with.
        lib.uniffi_ads_client_fn_init_callback_vtable_mozadstelemetry(vtable)
    }
}
