/*
 * Serializes a PreviousGeckoPrefState by writing the full OriginalGeckoPref encoding first,
 * followed by featureId and variable as two strings.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypePreviousGeckoPrefState: FfiConverterRustBuffer<PreviousGeckoPrefState> {
    override fun read(buf: ByteBuffer): PreviousGeckoPrefState {
        return PreviousGeckoPrefState(
            FfiConverterTypeOriginalGeckoPref.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the nested record's size plus both strings, so this size stays correct only
     * while OriginalGeckoPref's allocationSize matches what its write emits.
     */
    override fun allocationSize(value: PreviousGeckoPrefState): ULong = (
            FfiConverterTypeOriginalGeckoPref.allocationSize(value.`originalValue`) +
            FfiConverterString.allocationSize(value.`featureId`) +
            FfiConverterString.allocationSize(value.`variable`)
    )

    override fun write(value: PreviousGeckoPrefState, buf: ByteBuffer) {
        FfiConverterTypeOriginalGeckoPref.write(value.`originalValue`, buf)
        FfiConverterString.write(value.`featureId`, buf)
        FfiConverterString.write(value.`variable`, buf)
    }
}
