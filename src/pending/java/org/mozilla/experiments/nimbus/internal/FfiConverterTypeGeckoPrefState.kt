/*
 * Converts a GeckoPrefState as a nested GeckoPref, an optional pref value, optional enrollment
 * data and an isUserSet flag. Each field is delegated to its own converter, and write, read and
 * allocationSize all use the same order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeGeckoPrefState: FfiConverterRustBuffer<GeckoPrefState> {
    override fun read(buf: ByteBuffer): GeckoPrefState {
        // The GeckoPref is read first through FfiConverterTypeGeckoPref, which consumes its pref
        // name and branch. The later fields start only after those bytes.
        return GeckoPrefState(
            FfiConverterTypeGeckoPref.read(buf),
            FfiConverterOptionalTypePrefValue.read(buf),
            FfiConverterOptionalTypePrefEnrollmentData.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size includes the nested GeckoPref's full encoding plus whatever each optional converter
     * reports for a present or absent value.
     */
    override fun allocationSize(value: GeckoPrefState): ULong {
        return FfiConverterTypeGeckoPref.allocationSize(value.geckoPref) +
                FfiConverterOptionalTypePrefValue.allocationSize(value.geckoValue) +
                FfiConverterOptionalTypePrefEnrollmentData.allocationSize(value.enrollmentValue) +
                FfiConverterBoolean.allocationSize(value.isUserSet)
    }

    override fun write(value: GeckoPrefState, buf: ByteBuffer) {
        FfiConverterTypeGeckoPref.write(value.geckoPref, buf)
        FfiConverterOptionalTypePrefValue.write(value.geckoValue, buf)
        FfiConverterOptionalTypePrefEnrollmentData.write(value.enrollmentValue, buf)
        // isUserSet is written last, after both optional fields.
        FfiConverterBoolean.write(value.isUserSet, buf)
    }
}
