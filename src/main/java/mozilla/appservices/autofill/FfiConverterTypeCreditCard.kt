/*
 * Serializes a CreditCard record to and from a ByteBuffer by handing each of its eleven fields, in
 * one fixed sequence, to the string, long and optional-long converters. The buffer holds no field
 * names or separators: each field starts where the previous one ended. So read, allocationSize and
 * write must all walk the fields in the same order.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeCreditCard: FfiConverterRustBuffer<CreditCard> {
    override fun read(buf: ByteBuffer): CreditCard {
        // Arguments are positional, so their order must match both the CreditCard constructor's
        // parameters and the sequence write uses. Swapping two adjacent strings would still
        // compile but silently mix up fields.
        return CreditCard(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * Sums each field's own size, so leaving a field out here would under-count the space write
     * needs.
     */
    override fun allocationSize(value: CreditCard): ULong {
        return (
            FfiConverterString.allocationSize(value.guid)
            + FfiConverterString.allocationSize(value.ccName)
            + FfiConverterString.allocationSize(value.ccNumberEnc)
            + FfiConverterString.allocationSize(value.ccNumberLast4)
            + FfiConverterLong.allocationSize(value.ccExpMonth)
            + FfiConverterLong.allocationSize(value.ccExpYear)
            + FfiConverterString.allocationSize(value.ccType)
            + FfiConverterLong.allocationSize(value.timeCreated)
            + FfiConverterOptionalLong.allocationSize(value.timeLastUsed)
            + FfiConverterLong.allocationSize(value.timeLastModified)
            + FfiConverterLong.allocationSize(value.timesUsed)
        )
    }

    override fun write(value: CreditCard, buf: ByteBuffer) {
            FfiConverterString.write(value.guid, buf)
            FfiConverterString.write(value.ccName, buf)
            FfiConverterString.write(value.ccNumberEnc, buf)
            FfiConverterString.write(value.ccNumberLast4, buf)
            FfiConverterLong.write(value.ccExpMonth, buf)
            FfiConverterLong.write(value.ccExpYear, buf)
            FfiConverterString.write(value.ccType, buf)
            FfiConverterLong.write(value.timeCreated, buf)
            // timeLastUsed is the only field that may be absent, so it alone goes through the
            // optional converter.
            FfiConverterOptionalLong.write(value.timeLastUsed, buf)
            FfiConverterLong.write(value.timeLastModified, buf)
            FfiConverterLong.write(value.timesUsed, buf)
    }
}
