/*
 * The suggest bindings' runtime: the native byte buffer and call status, the check that turns a
 * failed call into an exception, the base converters, the records that the converters here read
 * and write, and the library that UniffiLib binds.
 */
package mozilla.appservices.suggest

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
            val buf = UniffiLib.ffi_suggest_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return buf
        }

        internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_suggest_rustbuffer_free(buf, status)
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

public object FfiConverterULong : FfiConverter<ULong, Long> {
    override fun lift(value: Long) = value.toULong()

    override fun lower(value: ULong) = value.toLong()

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: ULong) = 8UL

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}

public object FfiConverterUByte : FfiConverter<UByte, Byte> {
    override fun lift(value: Byte) = value.toUByte()

    override fun lower(value: UByte) = value.toByte()

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun allocationSize(value: UByte) = 1UL

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}

public object FfiConverterMapUByteString : FfiConverterRustBuffer<Map<UByte, String>> {
    override fun read(buf: ByteBuffer): Map<UByte, String> {
        val len = buf.getInt()
        return buildMap(len) {
            repeat(len) { put(FfiConverterUByte.read(buf), FfiConverterString.read(buf)) }
        }
    }

    override fun allocationSize(value: Map<UByte, String>) = 4UL + value.entries.sumOf {
        FfiConverterUByte.allocationSize(it.key) + FfiConverterString.allocationSize(it.value)
    }

    override fun write(value: Map<UByte, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterUByte.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}

public object FfiConverterMapUByteTypeAlternateNames : FfiConverterRustBuffer<Map<UByte, AlternateNames>> {
    override fun read(buf: ByteBuffer): Map<UByte, AlternateNames> {
        val len = buf.getInt()
        return buildMap(len) {
            repeat(len) { put(FfiConverterUByte.read(buf), FfiConverterTypeAlternateNames.read(buf)) }
        }
    }

    override fun allocationSize(value: Map<UByte, AlternateNames>) = 4UL + value.entries.sumOf {
        FfiConverterUByte.allocationSize(it.key) + FfiConverterTypeAlternateNames.allocationSize(it.value)
    }

    override fun write(value: Map<UByte, AlternateNames>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterUByte.write(k, buf)
            FfiConverterTypeAlternateNames.write(v, buf)
        }
    }
}

/** A place's names: its primary one, and its localized name and abbreviation where known. */
data class AlternateNames(
    val primary: String,
    val localized: String?,
    val abbreviation: String?,
)

/** A place from the geonames data that suggestions are matched against. */
data class Geoname(
    val geonameId: Long,
    val geonameType: GeonameType,
    val name: String,
    val countryCode: String,
    val featureClass: String,
    val featureCode: String,
    val adminDivisionCodes: Map<UByte, String>,
    val population: ULong,
    val latitude: String,
    val longitude: String,
)

sealed class GeonameType {
    object Country : GeonameType()

    data class AdminDivision(val level: UByte) : GeonameType()

    object AdminDivisionOther : GeonameType()

    object City : GeonameType()

    object Other : GeonameType()
}

/** The names of a place, of its country and of its administrative divisions, by level. */
data class GeonameAlternates(
    val geoname: AlternateNames,
    val country: AlternateNames?,
    val adminDivisions: Map<UByte, AlternateNames>,
)

/** How long one labeled step of a query took. */
data class LabeledTimingSample(val label: String, val value: ULong)

/** Binds the suggest native library through JNA direct mapping, once, on first use. */
internal object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName("suggest"))
    }

    external fun ffi_suggest_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun ffi_suggest_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
