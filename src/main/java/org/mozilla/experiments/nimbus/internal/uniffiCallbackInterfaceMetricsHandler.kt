/*
 * Routes native calls to a Kotlin MetricsHandler through seven method callbacks plus clone and
 * free. Each callback turns its handle into the live object via
 * FfiConverterTypeMetricsHandler.handleMap, lifts its RustBuffer argument with the matching
 * converter, and calls the handler. None of them returns a value, so uniffiOutReturn is never
 * written. Any Exception is caught and reported through uniffiCallStatus instead of unwinding into
 * native code. All callbacks are stored in one vtable, and register passes that vtable to the
 * native library so native code can reach them.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceMetricsHandler {
    /**
     * Returns a new handle from the shared map for the same handler object as the given handle.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeMetricsHandler.handleMap.clone(handle)
        }
    }

    /**
     * Invoked when native code gives up a handle. The entry is removed from the same map that
     * every method callback reads.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeMetricsHandler.handleMap.remove(handle)
        }
    }

    internal object recordDatabaseLoad: UniffiCallbackInterfaceMetricsHandlerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `extraDef`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Resolving the handle happens before the try, so anything thrown by the lookup is not
            // turned into a status code by the catch below.
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            try {
                // Lifting extraDef is inside the try, so a buffer that fails to decode is reported
                // the same way as an exception thrown by recordDatabaseLoad itself.
                uniffiObj.`recordDatabaseLoad`(
                    FfiConverterTypeDatabaseLoadExtraDef.lift(`extraDef`),
                )
            } catch (e: Exception) {
                // The trace is built in its own try, so a Throwable raised while formatting it
                // cannot escape the callback.
                val stackTrace = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                // Status code 2 is paired with the trace lowered into error_buf, and the early
                // return skips any further work. The catch takes only Exception, so an Error still
                // propagates out of the callback.
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(stackTrace)
                return
            }
        }
    }

    internal object recordDatabaseMigration: UniffiCallbackInterfaceMetricsHandlerMethod1 {
        override fun callback(
            uniffiHandle: Long,
            `extraDef`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`recordDatabaseMigration`(
                    FfiConverterTypeDatabaseMigrationExtraDef.lift(`extraDef`),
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

    internal object recordEnrollmentStatuses: UniffiCallbackInterfaceMetricsHandlerMethod2 {
        override fun callback(
            uniffiHandle: Long,
            `extras`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            try {
                // The whole list of EnrollmentStatusExtraDef values arrives in one buffer and is
                // passed to the handler in a single call, not one call per entry.
                uniffiObj.`recordEnrollmentStatuses`(
                    FfiConverterSequenceTypeEnrollmentStatusExtraDef.lift(`extras`),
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
     * Uses FfiConverterTypeFeatureExposureExtraDef, as recordFeatureExposure does. Both methods
     * therefore receive the same extra type and differ only in which handler method is called.
     */
    internal object recordFeatureActivation: UniffiCallbackInterfaceMetricsHandlerMethod3 {
        override fun callback(
            uniffiHandle: Long,
            `extraDef`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`recordFeatureActivation`(
                    FfiConverterTypeFeatureExposureExtraDef.lift(`extraDef`),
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

    internal object recordFeatureExposure: UniffiCallbackInterfaceMetricsHandlerMethod4 {
        override fun callback(
            uniffiHandle: Long,
            `extraDef`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`recordFeatureExposure`(
                    FfiConverterTypeFeatureExposureExtraDef.lift(`extraDef`),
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

    internal object recordMalformedFeatureConfig: UniffiCallbackInterfaceMetricsHandlerMethod5 {
        override fun callback(
            uniffiHandle: Long,
            `extraDef`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`recordMalformedFeatureConfig`(
                    FfiConverterTypeMalformedFeatureConfigExtraDef.lift(`extraDef`),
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
     * Takes no argument buffer, only the handle, out-return and status, so there is nothing to
     * lift before calling the handler.
     */
    internal object submitTargetingContext: UniffiCallbackInterfaceMetricsHandlerMethod6 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`submitTargetingContext`(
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
     * The arguments are positional: free, clone, then Method0 through Method6 in declaration
     * order. This order must match the vtable struct's fields, or native code would call the wrong
     * callback.
     */
    internal var vtable = UniffiVTableCallbackInterfaceMetricsHandler.UniffiByValue(
        uniffiFree,
        uniffiClone,
        recordDatabaseLoad,
        recordDatabaseMigration,
        recordEnrollmentStatuses,
        recordFeatureActivation,
        recordFeatureExposure,
        recordMalformedFeatureConfig,
        submitTargetingContext,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_nimbus_fn_init_callback_vtable_metricshandler(vtable)
    }
}
