/*
 * The ads client bindings' runtime: the check that turns a failed call into an exception, the base
 * converters, and the telemetry callback interface with the handle map and callback slots through
 * which the native client calls it.
 */
package mozilla.appservices.adsclient

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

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
        status.isSuccess -> return
        status.isError -> throw errorHandler.lift(status.error_buf)
        status.isPanic -> throw InternalException(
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
 * Frees native objects once their Kotlin wrappers are unreachable, on JNA's cleaner thread (the
 * JDK's Cleaner is missing from older Android versions).
 */
class UniffiCleaner private constructor(private val cleaner: com.sun.jna.internal.Cleaner) {
    fun interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable =
        cleaner.register(value, cleanUpTask).let { Cleanable(it::clean) }

    companion object {
        fun create() = UniffiCleaner(com.sun.jna.internal.Cleaner.getCleaner())
    }
}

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

/**
 * Strings as UTF-8: lower and lift move a whole string through its own RustBuffer, write and read
 * put it behind a 4-byte length. Encoding is strict, so malformed input is rejected.
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): ByteBuffer = Charsets.UTF_8.newEncoder().run {
        onMalformedInput(CodingErrorAction.REPORT)
        encode(CharBuffer.wrap(value))
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // A UTF-16 char takes at most 3 UTF-8 bytes; 4 more hold the length.
    override fun allocationSize(value: String) = 3UL * value.length.toULong() + 4UL

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

/** Mirrors a native view of bytes owned by the caller, handed to rustbuffer_from_bytes. */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/** Records what the ads client does, for the app's telemetry; the native client calls it back. */
interface MozAdsTelemetry {
    fun recordBuildCacheError(label: String, endpoint: String)

    fun recordClientError(label: String, endpoint: String)

    fun recordClientOperationTotal(label: String)

    fun recordDeserializationError(label: String, endpoint: String)

    fun recordHttpCacheOutcome(label: String, endpoint: String)
}

/** Hands a MozAdsTelemetry to the native side as a handle into handleMap. */
object FfiConverterTypeMozAdsTelemetry {
    internal val handleMap = UniffiHandleMap<MozAdsTelemetry>()
}

/** The Kotlin objects that the native side holds, by the handles it was given. */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    fun insert(obj: T): Long = counter.getAndAdd(1).also { map[it] = obj }

    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    // A second handle to the same object, for a second native reference.
    fun clone(handle: Long): Long = insert(get(handle))

    fun remove(handle: Long): T =
        map.remove(handle) ?: throw InternalException("UniffiHandleMap.remove: Invalid handle")
}

/** The slots of a callback table through which the native side reaches a Kotlin object. */
internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(`handle`: Long)
}

internal interface UniffiCallbackInterfaceClone : Callback {
    fun callback(`handle`: Long): Long
}

internal interface UniffiCallbackInterfaceMozAdsTelemetryMethod0 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

internal interface UniffiCallbackInterfaceMozAdsTelemetryMethod1 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

internal interface UniffiCallbackInterfaceMozAdsTelemetryMethod2 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

internal interface UniffiCallbackInterfaceMozAdsTelemetryMethod3 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

internal interface UniffiCallbackInterfaceMozAdsTelemetryMethod4 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `label`: RustBuffer.ByValue,
        `endpoint`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

public object FfiConverterTypeMozAdsClientApiError : FfiConverterRustBuffer<MozAdsClientApiException> {
    override fun read(buf: ByteBuffer): MozAdsClientApiException = when (buf.getInt()) {
        1 -> MozAdsClientApiException.Other(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: MozAdsClientApiException) = when (value) {
        is MozAdsClientApiException.Other -> 4UL + FfiConverterString.allocationSize(value.reason)
    }

    override fun write(value: MozAdsClientApiException, buf: ByteBuffer) {
        when (value) {
            is MozAdsClientApiException.Other -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
            }
        }
    }
}
