/*
 * Encodes an optional list of PreviousGeckoPrefState values as a presence byte followed, when
 * present, by the sequence converter's encoding.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypePreviousGeckoPrefState: FfiConverterRustBuffer<List<PreviousGeckoPrefState>?> {
    override fun read(buf: ByteBuffer): List<PreviousGeckoPrefState>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePreviousGeckoPrefState.read(buf)
    }

    /**
     * A null list costs one byte, while an empty list costs the tag plus the sequence converter's
     * size for zero elements, which keeps null and empty distinct.
     */
    override fun allocationSize(value: List<PreviousGeckoPrefState>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypePreviousGeckoPrefState.allocationSize(value)
        }
    }

    override fun write(value: List<PreviousGeckoPrefState>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypePreviousGeckoPrefState.write(value, buf)
        }
    }
}
