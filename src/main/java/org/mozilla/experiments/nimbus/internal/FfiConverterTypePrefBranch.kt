package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * An enum crosses as the 4-byte position of its variant, counted from 1.
 */
public object FfiConverterTypePrefBranch : FfiConverterRustBuffer<PrefBranch> {
    override fun read(buf: ByteBuffer): PrefBranch =
        PrefBranch.entries.getOrNull(buf.getInt() - 1) ?: throw RuntimeException("invalid PrefBranch value")

    override fun allocationSize(value: PrefBranch): ULong = 4UL

    override fun write(value: PrefBranch, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
