/*
 * Mirrors the status record filled in by native calls: a one-byte code where 0 means success, 1
 * means error and 2 means panic, plus an error buffer.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Structure

/**
 * JNA lays the fields out in this order, so code comes first and error_buf second.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue: UniffiRustCallStatus(), Structure.ByValue
    
    fun isSuccess(): Boolean {
        return code == 0.toByte()
    }

    fun isError(): Boolean {
        return code == 1.toByte()
    }

    fun isPanic(): Boolean {
        return code == 2.toByte()
    }

    companion object {
        /**
         * Builds a by-value status directly from a code and a buffer.
         */
        fun create(code: Byte, error_buf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = error_buf
            return callStatus
        }
    }
}
