/*
 * Converts a CreditCardTombstone, a guid plus a timeDeleted value, to and from a ByteBuffer. read
 * must take the string before the long because write puts them in that order.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeCreditCardTombstone: FfiConverterRustBuffer<CreditCardTombstone> {
    override fun read(buf: ByteBuffer): CreditCardTombstone {
        return CreditCardTombstone(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: CreditCardTombstone): ULong {
        return (
            FfiConverterString.allocationSize(value.guid)
            + FfiConverterLong.allocationSize(value.timeDeleted)
        )
    }

    override fun write(value: CreditCardTombstone, buf: ByteBuffer) {
            FfiConverterString.write(value.guid, buf)
            FfiConverterLong.write(value.timeDeleted, buf)
    }
}
