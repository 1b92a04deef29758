/*
 * Wraps another converter so that a nullable value crosses as one tag byte followed, when present,
 * by the inner converter's own encoding; the two objects at the end apply it to strings and
 * unsigned shorts.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * An optional value: a tag byte, 0 for null, else 1 followed by the value.
 */
public open class FfiConverterOptional<T : Any>(
    private val inner: FfiConverter<T, *>,
) : FfiConverterRustBuffer<T?> {
    /**
     * Any tag other than 0 reads as present, not only 1.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    override fun allocationSize(value: T?): ULong = 1UL + (value?.let { inner.allocationSize(it) } ?: 0UL)

    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

public object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

public object FfiConverterOptionalUShort : FfiConverterOptional<UShort>(FfiConverterUShort)
