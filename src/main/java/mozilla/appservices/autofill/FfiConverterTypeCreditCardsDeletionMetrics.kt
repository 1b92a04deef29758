/*
 * Converts CreditCardsDeletionMetrics, whose single field totalScrubbedRecords is a ULong. Its
 * size and bytes are exactly those of FfiConverterULong, so read, write and allocationSize are
 * thin wrappers around it.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeCreditCardsDeletionMetrics: FfiConverterRustBuffer<CreditCardsDeletionMetrics> {
    override fun read(buf: ByteBuffer): CreditCardsDeletionMetrics {
        return CreditCardsDeletionMetrics(
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: CreditCardsDeletionMetrics): ULong {
        return (
            FfiConverterULong.allocationSize(value.totalScrubbedRecords)
        )
    }

    override fun write(value: CreditCardsDeletionMetrics, buf: ByteBuffer) {
            FfiConverterULong.write(value.totalScrubbedRecords, buf)
    }
}
