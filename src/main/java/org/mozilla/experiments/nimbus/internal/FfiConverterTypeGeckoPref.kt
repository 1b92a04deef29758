/*
 * Converts a GeckoPref as its pref name string followed by its branch. The branch is handed to
 * FfiConverterTypePrefBranch in read, write and allocationSize alike.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeGeckoPref: FfiConverterRustBuffer<GeckoPref> {
    override fun read(buf: ByteBuffer): GeckoPref {
        // The arguments are read in the order write emits them, pref and then branch.
        return GeckoPref(
            FfiConverterString.read(buf),
            FfiConverterTypePrefBranch.read(buf),
        )
    }

    override fun allocationSize(value: GeckoPref): ULong {
        return FfiConverterString.allocationSize(value.pref) +
                FfiConverterTypePrefBranch.allocationSize(value.branch)
    }

    override fun write(value: GeckoPref, buf: ByteBuffer) {
        FfiConverterString.write(value.pref, buf)
        FfiConverterTypePrefBranch.write(value.branch, buf)
    }
}
