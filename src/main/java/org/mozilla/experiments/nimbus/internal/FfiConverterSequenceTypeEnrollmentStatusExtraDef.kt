/*
 * Serializes a list of enrollment-status records by handing each item to the record's converter.
 * The size bound is the 4-byte count plus each item's own bound.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * A list: its 4-byte size, then each item.
 */
public object FfiConverterSequenceTypeEnrollmentStatusExtraDef : FfiConverterRustBuffer<List<EnrollmentStatusExtraDef>> {
    /**
     * The count comes first, so a zero count reads back as an empty list.
     */
    override fun read(buf: ByteBuffer): List<EnrollmentStatusExtraDef> =
        List(buf.getInt()) { FfiConverterTypeEnrollmentStatusExtraDef.read(buf) }

    override fun allocationSize(value: List<EnrollmentStatusExtraDef>): ULong =
        4UL + value.sumOf { FfiConverterTypeEnrollmentStatusExtraDef.allocationSize(it) }

    override fun write(value: List<EnrollmentStatusExtraDef>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeEnrollmentStatusExtraDef.write(it, buf) }
    }
}
