/*
 * Converters for Int, UShort and Boolean, with fixed sizes of 4, 2 and 1 bytes. The UShort and
 * Boolean converters route read and write through their own lift and lower, so values in a buffer
 * and values passed directly share one encoding.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/*
 * The converters of the plain types, which cross the boundary as themselves.
 */

public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value

    override fun lower(value: Int): Int = value

    override fun read(buf: ByteBuffer): Int = buf.getInt()

    override fun allocationSize(value: Int): ULong = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

public object FfiConverterUShort : FfiConverter<UShort, Short> {
    /**
     * The bits are kept as they are, so a Short of -1 lifts to 65535, and 65535 lowers back to -1.
     */
    override fun lift(value: Short): UShort = value.toUShort()

    override fun lower(value: UShort): Short = value.toShort()

    override fun read(buf: ByteBuffer): UShort = lift(buf.getShort())

    override fun allocationSize(value: UShort): ULong = 2UL

    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(lower(value))
    }
}

/**
 * A boolean crosses as one byte, 0 for false.
 */
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte reads as true.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())

    override fun allocationSize(value: Boolean): ULong = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
