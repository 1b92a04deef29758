/*
 * The tabs bindings' runtime: the native byte buffer, the check that turns a failed call into an
 * exception, the base converters and the records that the converters here read and write.
 */
package mozilla.appservices.remotetabs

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
            val buf = UniffiLib.ffi_tabs_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return buf
        }

        internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_tabs_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}

/** Mirrors a native view of bytes owned by the caller, handed to rustbuffer_from_bytes. */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/** Called by the native side when an async call can make progress. */
internal interface UniffiRustFutureContinuationCallback : com.sun.jna.Callback {
    fun callback(`data`: Long, `pollResult`: Byte)
}

/** Turns the error buffer of a failed call into the exception E. */
public interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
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

/** Tags the constructor that takes over a handle returned by the native library. */
object UniffiWithHandle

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

public object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value

    override fun lower(value: Long) = value

    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun allocationSize(value: Long) = 8UL

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

public object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int) = value.toUInt()

    override fun lower(value: UInt) = value.toInt()

    override fun read(buf: ByteBuffer) = lift(buf.getInt())

    override fun allocationSize(value: UInt) = 4UL

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}

public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte) = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun allocationSize(value: Boolean) = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

public object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer) =
        if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    override fun allocationSize(value: String?) =
        if (value == null) 1UL else 1UL + FfiConverterString.allocationSize(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

public object FfiConverterOptionalTypeTimestamp : FfiConverterRustBuffer<Timestamp?> {
    override fun read(buf: ByteBuffer) =
        if (buf.get().toInt() == 0) null else FfiConverterLong.read(buf)

    override fun allocationSize(value: Timestamp?) =
        if (value == null) 1UL else 1UL + FfiConverterLong.allocationSize(value)

    override fun write(value: Timestamp?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}

/** Milliseconds since the epoch, as the tabs store keeps its times. */
typealias Timestamp = Long

/** One open tab, local or from another device. */
data class RemoteTabRecord(
    val title: String,
    val urlHistory: List<String>,
    val icon: String?,
    val lastUsed: Long,
    val inactive: Boolean,
    val pinned: Boolean,
    val index: UInt,
    val windowId: String,
    val tabGroupId: String,
)

data class TabGroup(
    val id: String,
    val name: String,
    val color: String,
    val collapsed: Boolean,
)

/** A command for another device, queued until it has been sent. */
data class PendingCommand(
    val deviceId: String,
    val command: RemoteCommand,
    val timeRequested: Long,
    val timeSent: Timestamp?,
)

sealed class RemoteCommand {
    data class CloseTab(val url: String) : RemoteCommand()
}
