/*
 * Converts an EnrollmentChangeEvent as its experimentSlug and branchSlug strings, an optional
 * reason and a change value. allocationSize sums the four field sizes, and read rebuilds the event
 * by passing the decoded values to the constructor in order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeEnrollmentChangeEvent: FfiConverterRustBuffer<EnrollmentChangeEvent> {
    override fun read(buf: ByteBuffer): EnrollmentChangeEvent {
        // Both slugs are required strings, and only reason may be null. The change value comes
        // last and is delegated to FfiConverterTypeEnrollmentChangeEventType.
        return EnrollmentChangeEvent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeEnrollmentChangeEventType.read(buf),
        )
    }

    override fun allocationSize(value: EnrollmentChangeEvent): ULong {
        return FfiConverterString.allocationSize(value.experimentSlug) +
                FfiConverterString.allocationSize(value.branchSlug) +
                FfiConverterOptionalString.allocationSize(value.reason) +
                FfiConverterTypeEnrollmentChangeEventType.allocationSize(value.change)
    }

    override fun write(value: EnrollmentChangeEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.experimentSlug, buf)
        FfiConverterString.write(value.branchSlug, buf)
        FfiConverterOptionalString.write(value.reason, buf)
        // change is written after the optional reason, so read can only reach it once the reason's
        // encoding has been fully consumed.
        FfiConverterTypeEnrollmentChangeEventType.write(value.change, buf)
    }
}
