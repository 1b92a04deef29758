/*
 * The push bindings' runtime: the native byte buffer and call status, the check that turns a
 * failed call into an exception, the base converters, the records and errors that the converters
 * here read and write, and the library that UniffiLib binds.
 */
package mozilla.appservices.push

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Mirrors the native byte buffer that carries serialized values across the FFI. The library
 * allocates and frees its memory; asByteBuffer is a big-endian view over its first len bytes.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: ULong = 0UL): ByValue {
            val status = UniffiRustCallStatus()
            val buf = UniffiLib.ffi_push_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return buf
        }

        internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_push_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}

/**
 * Mirrors the status that a native call fills in: code 0 is success, 1 a declared error and 2 a
 * panic; error_buf carries the serialized details of the last two.
 */
@Structure.FieldOrder("code", "error_buf")
internal class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == 0.toByte()

    fun isError() = code == 1.toByte()

    fun isPanic() = code == 2.toByte()
}

/** Turns the error buffer of a failed call into the exception E. */
public interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error: frees the buffer unread and gives an InternalException. */
internal object UniffiNullRustCallStatusErrorHandler :
    UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/** A failure of the bindings themselves, or a panic on the native side. */
class InternalException(message: String) : Exception(message)

/**
 * Throws unless status reports success: a declared error is lifted by errorHandler, and a panic
 * carries the native message when there is one.
 */
internal fun <E : Throwable> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    when {
        status.isSuccess() -> return
        status.isError() -> throw errorHandler.lift(status.error_buf)
        status.isPanic() -> throw InternalException(
            if (status.error_buf.len > 0) {
                FfiConverterString.lift(status.error_buf)
            } else {
                "Rust panic"
            },
        )
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/** The name of the native library that holds the component. */
internal fun findLibraryName(componentName: String): String = componentName

/**
 * Moves a Kotlin value across the FFI: lift and lower convert to and from the native form, read
 * and write move it through a shared buffer, and allocationSize bounds what write takes.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)
}

/** A converter whose native form is a RustBuffer holding the written value. */
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            return read(value.asByteBuffer()!!)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).order(ByteOrder.BIG_ENDIAN)
            write(value, buf)
            rbuf.len = buf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }
}

public object FfiConverterByte : FfiConverter<Byte, Byte> {
    override fun lift(value: Byte) = value

    override fun lower(value: Byte) = value

    override fun read(buf: ByteBuffer) = buf.get()

    override fun allocationSize(value: Byte) = 1UL

    override fun write(value: Byte, buf: ByteBuffer) {
        buf.put(value)
    }
}

public object FfiConverterSequenceByte : FfiConverterRustBuffer<List<Byte>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterByte.read(buf) }

    override fun allocationSize(value: List<Byte>) =
        4UL + value.sumOf { FfiConverterByte.allocationSize(it) }

    override fun write(value: List<Byte>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterByte.write(it, buf) }
    }
}

/** A decrypted push message and the scope of the subscription it came to. */
data class DecryptResponse(val result: List<Byte>, val scope: String)

/** The keys that a push server encrypts messages for a subscription with. */
data class KeyInfo(val auth: String, val p256dh: String)

/** A subscription that the push server dropped, so that its owner can subscribe again. */
data class PushSubscriptionChanged(val channelId: String, val scope: String)

data class SubscriptionInfo(val endpoint: String, val keys: KeyInfo)

data class SubscriptionResponse(val channelId: String, val subscriptionInfo: SubscriptionInfo)

/** The errors of the push manager's calls; only their messages cross the FFI. */
sealed class PushApiException(message: String) : Exception(message) {
    class UaidNotRecognizedException(message: String) : PushApiException(message)

    class RecordNotFoundException(message: String) : PushApiException(message)

    class InternalException(message: String) : PushApiException(message)
}

/** Binds the push native library through JNA direct mapping, once, on first use. */
internal object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName("push"))
    }

    external fun ffi_push_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun ffi_push_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
