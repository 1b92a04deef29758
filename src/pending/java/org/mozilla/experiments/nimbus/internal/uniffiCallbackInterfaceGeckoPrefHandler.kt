/*
 * Lets native code call into a Kotlin GeckoPrefHandler. Each callback receives a handle and
 * resolves it through FfiConverterTypeGeckoPrefHandler.handleMap. It then lifts any RustBuffer
 * arguments into Kotlin types and lowers a result into the out-return. An Exception becomes a
 * status code plus a stack-trace string instead of crossing the boundary. register passes the
 * assembled vtable to the native library, which is how native code reaches these callbacks.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceGeckoPrefHandler {
    /**
     * Yields a further handle for the same handler object, which is later released through
     * uniffiFree like any other handle.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGeckoPrefHandler.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGeckoPrefHandler.handleMap.remove(handle)
        }
    }

    internal object getPrefsWithState: UniffiCallbackInterfaceGeckoPrefHandlerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup sits outside the try, so only failures from the method call and the
            // lowering are reported through uniffiCallStatus.
            val uniffiObj = FfiConverterTypeGeckoPrefHandler.handleMap.get(uniffiHandle)
            try {
                val uniffiResult = uniffiObj.`getPrefsWithState`(
                )
                // The nested map (string keys to maps of string keys to GeckoPrefState) is
                // serialized into a RustBuffer and written into the caller's out-return, which is
                // the only way the value reaches native code.
                val uniffiLowered = FfiConverterMapStringMapStringTypeGeckoPrefState.lower(uniffiResult)
                uniffiOutReturn.setValue(uniffiLowered)
            } catch (e: Exception) {
                // Formatting the trace is guarded separately, so even a Throwable raised while
                // building the message cannot escape the callback.
                val stackTrace = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                // The status is set to 2 with the lowered trace in error_buf. Returning here
                // leaves uniffiOutReturn unwritten, so native code sees only the status.
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(stackTrace)
                return
            }
        }
    }

    internal object setGeckoPrefsOriginalValues: UniffiCallbackInterfaceGeckoPrefHandlerMethod1 {
        override fun callback(
            uniffiHandle: Long,
            `prefs`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGeckoPrefHandler.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`setGeckoPrefsOriginalValues`(
                    FfiConverterSequenceTypeOriginalGeckoPref.lift(`prefs`),
                )
            } catch (e: Exception) {
                val stackTrace = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(stackTrace)
                return
            }
        }
    }

    internal object setGeckoPrefsState: UniffiCallbackInterfaceGeckoPrefHandlerMethod2 {
        override fun callback(
            uniffiHandle: Long,
            `prefs`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGeckoPrefHandler.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`setGeckoPrefsState`(
                    FfiConverterSequenceTypeGeckoPrefState.lift(`prefs`),
                )
            } catch (e: Exception) {
                val stackTrace = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(stackTrace)
                return
            }
        }
    }

    /**
     * The arguments are positional: free, clone, then Method0, Method1 and Method2. This order
     * must match the vtable struct's fields, otherwise native code would invoke the wrong
     * callback.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGeckoPrefHandler.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getPrefsWithState,
        setGeckoPrefsOriginalValues,
        setGeckoPrefsState,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_nimbus_fn_init_callback_vtable_geckoprefhandler(vtable)
    }
}
