/*
 * Mirrors the native call-status struct that fallible FFI calls fill in. The code field means
 * success (0), declared error (1) or panic (2), and error_buf carries serialized details for the
 * last two.
 */
package mozilla.appservices.adsclient

import com.sun.jna.Structure

/**
 * This field order must match the native struct layout.
 */
@Structure.FieldOrder("code", "error_buf")
public open class UniffiRustCallStatus : Structure() {
    @JvmField
    var code: Byte = 0
    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    public class ByValue: UniffiRustCallStatus(), Structure.ByValue
    
    val isSuccess: Boolean
        get() = code == 0.toByte()
    
    val isError: Boolean
        get() = code == 1.toByte()
    
    val isPanic: Boolean
        get() = code == 2.toByte()
    
    companion object {
        fun create(code: Byte, error_buf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = error_buf
            return callStatus
        }
    }
}
