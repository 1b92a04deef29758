/*
 * Declares the JNA binding to the native sync15 library, where each method maps onto the exported
 * C symbol of the same name. The companion's lazy INSTANCE is the one entry point, and it checks
 * the library before binding it. Beyond RustBuffer memory management, each result type has a poll,
 * cancel, free and complete function that all act on a future identified by a Long handle. Calls
 * with a uniffiOutStatus parameter hand a UniffiRustCallStatus to the native side for it to fill
 * in.
 */
package mozilla.appservices.sync15

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.

internal interface UniffiLib : Library {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one load. If the
     * initializer throws, nothing is cached and the next access tries again.
     */
    companion object {
        // Verifies the library's contract version and API checksums before loading the real bindings.
        internal val INSTANCE: UniffiLib by lazy {
            // This first load binds only IntegrityCheckingUniffiLib, so the checks can run before
            // the full UniffiLib mapping is created.
            val lib = Native.load(findLibraryName("sync15"), IntegrityCheckingUniffiLib::class.java)
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            // Both loads resolve the same name, so the bound library is the one that passed the
            // checks.
            Native.load(findLibraryName("sync15"), UniffiLib::class.java)
        }
    }

    /**
     * The size is a Long, a 64-bit native integer in JNA, and the buffer comes back as a by-value
     * struct.
     */
    fun ffi_sync15_rustbuffer_alloc(
        size: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_sync15_rustbuffer_from_bytes(
        bytes: ForeignBytes.ByValue,
        uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns nothing, so any failure shows up only in uniffiOutStatus.
     */
    fun ffi_sync15_rustbuffer_free(
        buf: RustBuffer.ByValue,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Unit

    /**
     * Because buf is passed by value, native code cannot update the caller's struct, so callers
     * must continue with the returned buffer.
     */
    fun ffi_sync15_rustbuffer_reserve(
        buf: RustBuffer.ByValue,
        additional: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * poll takes a continuation callback plus a Long callbackData value. The same four-function
     * pattern repeats for every result type down to void, and only complete's return type changes.
     */
    fun ffi_sync15_rust_future_poll_u8(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    /**
     * cancel and free take only the handle and no status object, so they report nothing back.
     */
    fun ffi_sync15_rust_future_cancel_u8(handle: Long): Unit

    fun ffi_sync15_rust_future_free_u8(handle: Long): Unit

    /**
     * u8 and i8 both return Byte, and likewise u16/i16 return Short, u32/i32 return Int and
     * u64/i64 return Long, because JNA maps to signed Kotlin types.
     */
    fun ffi_sync15_rust_future_complete_u8(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Byte

    fun ffi_sync15_rust_future_poll_i8(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_i8(handle: Long): Unit

    fun ffi_sync15_rust_future_free_i8(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_i8(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Byte

    fun ffi_sync15_rust_future_poll_u16(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_u16(handle: Long): Unit

    fun ffi_sync15_rust_future_free_u16(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_u16(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Short

    fun ffi_sync15_rust_future_poll_i16(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_i16(handle: Long): Unit

    fun ffi_sync15_rust_future_free_i16(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_i16(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Short

    fun ffi_sync15_rust_future_poll_u32(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_u32(handle: Long): Unit

    fun ffi_sync15_rust_future_free_u32(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_u32(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Int

    fun ffi_sync15_rust_future_poll_i32(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_i32(handle: Long): Unit

    fun ffi_sync15_rust_future_free_i32(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_i32(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Int

    fun ffi_sync15_rust_future_poll_u64(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_u64(handle: Long): Unit

    fun ffi_sync15_rust_future_free_u64(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_u64(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Long

    fun ffi_sync15_rust_future_poll_i64(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_i64(handle: Long): Unit

    fun ffi_sync15_rust_future_free_i64(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_i64(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Long

    fun ffi_sync15_rust_future_poll_f32(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_f32(handle: Long): Unit

    fun ffi_sync15_rust_future_free_f32(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_f32(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Float

    fun ffi_sync15_rust_future_poll_f64(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_f64(handle: Long): Unit

    fun ffi_sync15_rust_future_free_f64(handle: Long): Unit

    fun ffi_sync15_rust_future_complete_f64(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Double

    fun ffi_sync15_rust_future_poll_pointer(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_pointer(handle: Long): Unit

    fun ffi_sync15_rust_future_free_pointer(handle: Long): Unit

    /**
     * The result is nullable because JNA maps a native null pointer to null.
     */
    fun ffi_sync15_rust_future_complete_pointer(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Pointer?

    fun ffi_sync15_rust_future_poll_rust_buffer(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_rust_buffer(handle: Long): Unit

    fun ffi_sync15_rust_future_free_rust_buffer(handle: Long): Unit

    /**
     * The result is the same by-value RustBuffer struct that the rustbuffer functions allocate and
     * free.
     */
    fun ffi_sync15_rust_future_complete_rust_buffer(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_sync15_rust_future_poll_void(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ): Unit

    fun ffi_sync15_rust_future_cancel_void(handle: Long): Unit

    fun ffi_sync15_rust_future_free_void(handle: Long): Unit

    /**
     * Returns Unit, so only uniffiOutStatus tells the caller how the future ended.
     */
    fun ffi_sync15_rust_future_complete_void(
        handle: Long,
        uniffiOutStatus: UniffiRustCallStatus,
    ): Unit
}
