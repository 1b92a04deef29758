package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Structure

/**
 * How a native call ended: [code] 0 for success, 1 for a declared error, 2 for a panic, with
 * the error's details serialized in [error_buf]. The field order is the native struct's.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

/**
 * An error that the native library reported without a declared error type.
 */
class InternalException(message: String) : kotlin.Exception(message)

/**
 * Runs a native call that has no declared errors, and throws [InternalException] when it failed.
 */
internal inline fun <T> uniffiRustCall(call: (UniffiRustCallStatus) -> T): T {
    val status = UniffiRustCallStatus()
    val result = call(status)
    when (status.code.toInt()) {
        0 -> return result
        2 -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "native panic",
        )
        else -> throw InternalException("unexpected call status ${status.code}")
    }
}
