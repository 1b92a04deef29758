package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The native library's byte buffer, which carries serialized values across the boundary. The
 * library allocates and frees it; the field order is the native struct's.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    /**
     * A big-endian view of the first [len] bytes, or null when there is no data.
     */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: ULong = 0UL): ByValue =
            uniffiRustCall { UniffiLib.ffi_nimbus_rustbuffer_alloc(size.toLong(), it) }

        internal fun free(buf: ByValue) = uniffiRustCall { UniffiLib.ffi_nimbus_rustbuffer_free(buf, it) }
    }
}
