/*
 * Converts EnrollmentStatusExtraDef values to and from a byte buffer as six optional strings
 * placed back to back. write emits branch, conflictSlug, errorString, reason, slug and status in
 * that order. read consumes them in the same order. allocationSize adds up each field's encoded
 * size so the buffer can be sized before writing.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeEnrollmentStatusExtraDef: FfiConverterRustBuffer<EnrollmentStatusExtraDef> {
    override fun read(buf: ByteBuffer): EnrollmentStatusExtraDef {
        // The six values are passed to the constructor by position. Its parameter order must
        // therefore match the field order used by write, or a round trip would silently swap
        // fields such as slug and status.
        return EnrollmentStatusExtraDef(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: EnrollmentStatusExtraDef): ULong {
        return FfiConverterOptionalString.allocationSize(value.branch) +
                FfiConverterOptionalString.allocationSize(value.conflictSlug) +
                FfiConverterOptionalString.allocationSize(value.errorString) +
                FfiConverterOptionalString.allocationSize(value.reason) +
                FfiConverterOptionalString.allocationSize(value.slug) +
                FfiConverterOptionalString.allocationSize(value.status)
    }

    override fun write(value: EnrollmentStatusExtraDef, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.branch, buf)
        FfiConverterOptionalString.write(value.conflictSlug, buf)
        FfiConverterOptionalString.write(value.errorString, buf)
        FfiConverterOptionalString.write(value.reason, buf)
        FfiConverterOptionalString.write(value.slug, buf)
        FfiConverterOptionalString.write(value.status, buf)
    }
}
