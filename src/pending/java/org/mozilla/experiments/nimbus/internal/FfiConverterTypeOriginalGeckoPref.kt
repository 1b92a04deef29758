/*
 * Serializes an OriginalGeckoPref as its pref name, its branch and an optional value, in that
 * order, each through its own converter.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeOriginalGeckoPref: FfiConverterRustBuffer<OriginalGeckoPref> {
    override fun read(buf: ByteBuffer): OriginalGeckoPref {
        return OriginalGeckoPref(
            FfiConverterString.read(buf),
            FfiConverterTypePrefBranch.read(buf),
            FfiConverterOptionalTypePrefValue.read(buf),
        )
    }

    override fun allocationSize(value: OriginalGeckoPref): ULong = (
            FfiConverterString.allocationSize(value.`pref`) +
            FfiConverterTypePrefBranch.allocationSize(value.`branch`) +
            FfiConverterOptionalTypePrefValue.allocationSize(value.`value`)
    )

    override fun write(value: OriginalGeckoPref, buf: ByteBuffer) {
        // The write order must match the constructor argument order in read, since nothing in the
        // buffer marks where one field ends and the next begins.
        FfiConverterString.write(value.`pref`, buf)
        FfiConverterTypePrefBranch.write(value.`branch`, buf)
        FfiConverterOptionalTypePrefValue.write(value.`value`, buf)
    }
}
