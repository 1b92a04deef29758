/*
 * The merino bindings' runtime: the native byte buffer and call status, the check that turns a
 * failed call into an exception, the base converters, the records and errors that the converters
 * here read and write, and the library that UniffiLib binds.
 */
package mozilla.appservices.merino

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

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
            val buf = UniffiLib.ffi_merino_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return buf
        }

        internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_merino_rustbuffer_free(buf, status)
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

public object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value

    override fun lower(value: Long) = value

    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun allocationSize(value: Long) = 8UL

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

public object FfiConverterUShort : FfiConverter<UShort, Short> {
    override fun lift(value: Short) = value.toUShort()

    override fun lower(value: UShort) = value.toShort()

    override fun read(buf: ByteBuffer) = lift(buf.getShort())

    override fun allocationSize(value: UShort) = 2UL

    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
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

public object FfiConverterOptionalLong : FfiConverterRustBuffer<Long?> {
    override fun read(buf: ByteBuffer) =
        if (buf.get().toInt() == 0) null else FfiConverterLong.read(buf)

    override fun allocationSize(value: Long?) =
        if (value == null) 1UL else 1UL + FfiConverterLong.allocationSize(value)

    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}

public object FfiConverterOptionalUShort : FfiConverterRustBuffer<UShort?> {
    override fun read(buf: ByteBuffer) =
        if (buf.get().toInt() == 0) null else FfiConverterUShort.read(buf)

    override fun allocationSize(value: UShort?) =
        if (value == null) 1UL else 1UL + FfiConverterUShort.allocationSize(value)

    override fun write(value: UShort?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUShort.write(value, buf)
        }
    }
}

public object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterString.read(buf) }

    override fun allocationSize(value: List<String>) =
        4UL + value.sumOf { FfiConverterString.allocationSize(it) }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}

public object FfiConverterOptionalSequenceString : FfiConverterRustBuffer<List<String>?> {
    override fun read(buf: ByteBuffer) =
        if (buf.get().toInt() == 0) null else FfiConverterSequenceString.read(buf)

    override fun allocationSize(value: List<String>?) =
        if (value == null) 1UL else 1UL + FfiConverterSequenceString.allocationSize(value)

    override fun write(value: List<String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}

/** A section of the interest picker, by its id. */
data class InterestPickerSection(val sectionId: String)

/** One recommended story, as the recommendations endpoint ranks it. */
data class RecommendationDataItem(
    val corpusItemId: String,
    val scheduledCorpusItemId: String?,
    val url: String,
    val title: String,
    val excerpt: String,
    val topic: String?,
    val publisher: String,
    val isTimeSensitive: Boolean,
    val imageUrl: String,
    val iconUrl: String?,
    val tileId: Long?,
    val receivedRank: Long,
)

/** Whether the user follows or blocks a section. */
data class SectionSettings(
    val sectionId: String,
    val isFollowed: Boolean,
    val isBlocked: Boolean,
)

/** The suggest client's settings: the host to ask, or the default one when null. */
data class SuggestConfig(val baseHost: String?)

/** What a suggest request asks for and where it comes from. */
data class SuggestOptions(
    val providers: List<String>?,
    val source: String?,
    val country: String?,
    val region: String?,
    val city: String?,
    val clientVariants: List<String>?,
    val requestType: String?,
    val acceptLanguage: String?,
)

/** The errors of the suggest client's calls; Other may carry the HTTP status code. */
sealed class MerinoSuggestApiException : Exception() {
    class Network(val reason: String) : MerinoSuggestApiException() {
        override val message get() = "reason=$reason"
    }

    class Other(val code: UShort?, val reason: String) : MerinoSuggestApiException() {
        override val message get() = "code=$code, reason=$reason"
    }
}

/** Binds the merino native library through JNA direct mapping, once, on first use. */
internal object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName("merino"))
    }

    external fun ffi_merino_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun ffi_merino_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
