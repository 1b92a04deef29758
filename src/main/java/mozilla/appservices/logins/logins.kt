/*
 * The logins bindings' runtime: the native byte buffer and call status, the calls and checks that
 * turn a failed call into an exception, the base converters, and the interfaces, records and
 * errors of the login store.
 */
package mozilla.appservices.logins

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
            val buf = UniffiLib.ffi_logins_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return buf
        }

        internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_logins_rustbuffer_free(buf, status)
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

/** Runs one native call with a fresh status and checks that status with errorHandler. */
internal inline fun <U, E : Throwable> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

/** Like uniffiRustCallWithError, for calls that declare no error. */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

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

/** Tags the constructor of an object with no native counterpart, such as a test double. */
object NoHandle

/** An object that holds a native resource until destroy is called. */
interface Disposable {
    fun destroy()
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

public object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value

    override fun lower(value: Long) = value

    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun allocationSize(value: Long) = 8UL

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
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

public object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterString.read(buf) }

    override fun allocationSize(value: List<String>) =
        4UL + value.sumOf { FfiConverterString.allocationSize(it) }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}

public object FfiConverterSequenceBoolean : FfiConverterRustBuffer<List<Boolean>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterBoolean.read(buf) }

    override fun allocationSize(value: List<Boolean>) =
        4UL + value.sumOf { FfiConverterBoolean.allocationSize(it) }

    override fun write(value: List<Boolean>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterBoolean.write(it, buf) }
    }
}

public object FfiConverterSequenceTypeLoginEntry : FfiConverterRustBuffer<List<LoginEntry>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeLoginEntry.read(buf) }

    override fun allocationSize(value: List<LoginEntry>) =
        4UL + value.sumOf { FfiConverterTypeLoginEntry.allocationSize(it) }

    override fun write(value: List<LoginEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeLoginEntry.write(it, buf) }
    }
}

public object FfiConverterSequenceTypeLoginEntryWithMeta : FfiConverterRustBuffer<List<LoginEntryWithMeta>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeLoginEntryWithMeta.read(buf) }

    override fun allocationSize(value: List<LoginEntryWithMeta>) =
        4UL + value.sumOf { FfiConverterTypeLoginEntryWithMeta.allocationSize(it) }

    override fun write(value: List<LoginEntryWithMeta>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeLoginEntryWithMeta.write(it, buf) }
    }
}

public object FfiConverterSequenceTypeLogin : FfiConverterRustBuffer<List<Login>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeLogin.read(buf) }

    override fun allocationSize(value: List<Login>) =
        4UL + value.sumOf { FfiConverterTypeLogin.allocationSize(it) }

    override fun write(value: List<Login>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeLogin.write(it, buf) }
    }
}

public object FfiConverterOptionalTypeLogin : FfiConverterRustBuffer<Login?> {
    override fun read(buf: ByteBuffer) =
        if (buf.get().toInt() == 0) null else FfiConverterTypeLogin.read(buf)

    override fun allocationSize(value: Login?) =
        if (value == null) 1UL else 1UL + FfiConverterTypeLogin.allocationSize(value)

    override fun write(value: Login?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLogin.write(value, buf)
        }
    }
}

public object FfiConverterSequenceTypeLoginCandidate : FfiConverterRustBuffer<List<LoginCandidate>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeLoginCandidate.read(buf) }

    override fun allocationSize(value: List<LoginCandidate>) =
        4UL + value.sumOf { FfiConverterTypeLoginCandidate.allocationSize(it) }

    override fun write(value: List<LoginCandidate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeLoginCandidate.write(it, buf) }
    }
}

public object FfiConverterSequenceTypeBulkResultEntry : FfiConverterRustBuffer<List<BulkResultEntry>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeBulkResultEntry.read(buf) }

    override fun allocationSize(value: List<BulkResultEntry>) =
        4UL + value.sumOf { FfiConverterTypeBulkResultEntry.allocationSize(it) }

    override fun write(value: List<BulkResultEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeBulkResultEntry.write(it, buf) }
    }
}

public object FfiConverterOptionalTypeRunMaintenanceOptions : FfiConverterRustBuffer<RunMaintenanceOptions?> {
    override fun read(buf: ByteBuffer) =
        if (buf.get().toInt() == 0) null else FfiConverterTypeRunMaintenanceOptions.read(buf)

    override fun allocationSize(value: RunMaintenanceOptions?) =
        if (value == null) 1UL else 1UL + FfiConverterTypeRunMaintenanceOptions.allocationSize(value)

    override fun write(value: RunMaintenanceOptions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRunMaintenanceOptions.write(value, buf)
        }
    }
}

/** The login store's calls, which LoginStore makes through the native library. */
interface LoginStoreInterface {
    fun add(entry: LoginEntry): Login

    fun addMany(entries: List<LoginEntry>): List<BulkResultEntry>

    fun addManyWithMeta(entries: List<LoginEntryWithMeta>): List<BulkResultEntry>

    fun addOrUpdate(entry: LoginEntry): Login

    fun addWithMeta(meta: LoginEntryWithMeta): Login

    fun arePotentiallyVulnerablePasswords(passwords: List<String>): List<String>

    fun bridgedEngine(): LoginsBridgedEngine

    fun count(): Long

    fun countByFormActionOrigin(formActionOrigin: String): Long

    fun countByOrigin(origin: String): Long

    fun delete(id: String): Boolean

    fun deleteAll(): List<String>

    fun deleteAllExceptFxa(): List<String>

    fun deleteMany(ids: List<String>): List<Boolean>

    fun deleteUndecryptableRecordsForRemoteReplacement(): LoginsDeletionMetrics

    fun findLoginToUpdate(entry: LoginEntry): Login?

    fun get(id: String): Login?

    fun getByBaseDomain(baseDomain: String): List<Login>

    fun getMany(ids: List<String>): List<Login>

    fun hasLoginsByBaseDomain(baseDomain: String): Boolean

    fun isEmpty(): Boolean

    fun isPotentiallyVulnerablePassword(password: String): Boolean

    fun list(): List<Login>

    fun listCandidates(): List<LoginCandidate>

    fun recordBreachAlertDismissal(id: String)

    fun recordBreachAlertDismissalTime(id: String, time: Long)

    fun recordPotentiallyVulnerablePasswords(passwords: List<String>)

    fun registerWithSyncManager()

    fun reset()

    fun resetAllBreaches()

    fun runMaintenance(options: RunMaintenanceOptions?)

    fun shutdown()

    fun touch(id: String)

    fun update(id: String, entry: LoginEntry): Login

    fun wipeLocal()

    fun wipeLocalExceptFxa()
}

/** The steps of a sync of the logins collection, run by the sync manager. */
interface LoginsBridgedEngineInterface {
    fun apply(timestamp: Long): List<String>

    fun ensureCurrentSyncId(newSyncId: String): String

    fun lastSync(): Long

    fun reset()

    fun resetLastSync()

    fun resetSyncId(): String

    fun setUploaded(timestamp: Long, guids: List<String>)

    fun storeIncoming(incoming: List<String>)

    fun syncFinished()

    fun syncId(): String?

    fun syncStarted()

    fun wipe()
}

/**
 * The records that the login store's calls carry. No present file reads or writes their fields,
 * so they hold none here, and their converters move no bytes.
 */
class LoginEntry

class LoginEntryWithMeta

class Login

class LoginCandidate

class BulkResultEntry

class LoginsDeletionMetrics

class RunMaintenanceOptions

/** The converter of a record whose fields no present file gives. */
open class FfiConverterFieldless<T>(private val make: () -> T) : FfiConverterRustBuffer<T> {
    override fun read(buf: ByteBuffer) = make()

    override fun allocationSize(value: T) = 0UL

    override fun write(value: T, buf: ByteBuffer) = Unit
}

public object FfiConverterTypeLoginEntry :
    FfiConverterFieldless<LoginEntry>(::LoginEntry)

public object FfiConverterTypeLoginEntryWithMeta :
    FfiConverterFieldless<LoginEntryWithMeta>(::LoginEntryWithMeta)

public object FfiConverterTypeLogin :
    FfiConverterFieldless<Login>(::Login)

public object FfiConverterTypeLoginCandidate :
    FfiConverterFieldless<LoginCandidate>(::LoginCandidate)

public object FfiConverterTypeBulkResultEntry :
    FfiConverterFieldless<BulkResultEntry>(::BulkResultEntry)

public object FfiConverterTypeLoginsDeletionMetrics :
    FfiConverterFieldless<LoginsDeletionMetrics>(::LoginsDeletionMetrics)

public object FfiConverterTypeRunMaintenanceOptions :
    FfiConverterFieldless<RunMaintenanceOptions>(::RunMaintenanceOptions)

/**
 * The errors of the login store's calls. No present file names a variant, so every error that the
 * native side reports reads as an invalid one.
 */
sealed class LoginsApiException : Exception() {
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<LoginsApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): LoginsApiException =
            FfiConverterTypeLoginsApiError.lift(error_buf)
    }
}

public object FfiConverterTypeLoginsApiError : FfiConverterRustBuffer<LoginsApiException> {
    override fun read(buf: ByteBuffer): LoginsApiException =
        throw RuntimeException("invalid error enum value ${buf.getInt()}, something is very wrong!!")

    override fun allocationSize(value: LoginsApiException) = 4UL

    override fun write(value: LoginsApiException, buf: ByteBuffer) = Unit
}

public object FfiConverterTypeLoginsBridgedEngine : FfiConverter<LoginsBridgedEngine, Long> {
    override fun lift(value: Long) = LoginsBridgedEngine(UniffiWithHandle, value)

    override fun lower(value: LoginsBridgedEngine) = value.uniffiCloneHandle()

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: LoginsBridgedEngine) = 8UL

    override fun write(value: LoginsBridgedEngine, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
