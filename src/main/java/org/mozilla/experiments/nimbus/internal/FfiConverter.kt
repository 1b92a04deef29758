package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Moves a Kotlin value across the native boundary: [lower] and [lift] convert it to and from the
 * type the native functions take, [write] and [read] serialize it into a big-endian buffer, and
 * [allocationSize] is an upper bound of the bytes that [write] puts.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    /**
     * Serializes [value] into a buffer that the native library allocates.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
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

    /**
     * Reads a value out of a native buffer, which is freed afterwards; bytes left over mean the
     * two sides disagree on the layout.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val buf = rbuf.asByteBuffer()!!
        try {
            val value = read(buf)
            if (buf.hasRemaining()) {
                throw RuntimeException("${buf.remaining()} bytes left in the buffer after reading $value")
            }
            return value
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}

/**
 * A converter whose values cross the boundary serialized in a [RustBuffer].
 */
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType = liftFromRustBuffer(value)

    override fun lower(value: KotlinType): RustBuffer.ByValue = lowerIntoRustBuffer(value)
}
