/*
 * Gives the JNA callback signatures through which the native side calls into a Kotlin handler. One
 * signature frees a handle, one clones it, and one serves each MetricsHandler method, numbered 0
 * to 6 in the interface's declaration order. Each method callback receives the handler's handle,
 * its serialized argument if it has one, an out-pointer for a return value and a call status.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer

/*
 * The shapes of the functions that the native library calls back into Kotlin through a vtable.
 */

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

internal interface UniffiCallbackInterfaceClone : Callback {
    fun callback(handle: Long): Long
}

internal interface UniffiCallbackInterfaceMetricsHandlerMethod0 : Callback {
    fun callback(uniffiHandle: Long, extraDef: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceMetricsHandlerMethod1 : Callback {
    fun callback(uniffiHandle: Long, extraDef: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceMetricsHandlerMethod2 : Callback {
    /**
     * It has the same shape as the others; only the parameter name differs, because its buffer
     * holds a whole list.
     */
    fun callback(uniffiHandle: Long, extras: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceMetricsHandlerMethod3 : Callback {
    fun callback(uniffiHandle: Long, extraDef: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceMetricsHandlerMethod4 : Callback {
    fun callback(uniffiHandle: Long, extraDef: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceMetricsHandlerMethod5 : Callback {
    fun callback(uniffiHandle: Long, extraDef: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceMetricsHandlerMethod6 : Callback {
    /**
     * It has no buffer parameter, to match submitTargetingContext, which takes no argument.
     */
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}
