/*
 * Converts an Address to and from a byte buffer by handing each of its fifteen fields, in a fixed
 * order, to a per-type converter: eleven strings, then a long, an optional long and two more
 * longs. read, allocationSize and write all walk the fields in that same order, so the bytes write
 * produces are exactly the bytes read consumes. Any reorder, insertion or removal of a field must
 * be made the same way in all three methods, because the bytes carry no field names or tags.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

internal object FfiConverterTypeAddress: FfiConverterRustBuffer<Address> {
    override fun read(buf: ByteBuffer): Address {
        // Values are passed by position, so the constructor's parameter order must match the field
        // order used by write; the thirteenth value is the only optional one and pairs with
        // timeLastUsed.
        return Address(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * Sums each field's own encoded size in write order, giving the exact number of bytes write
     * will fill for this value.
     */
    override fun allocationSize(value: Address) = (
            FfiConverterString.allocationSize(value.guid)
                    + FfiConverterString.allocationSize(value.name)
                    + FfiConverterString.allocationSize(value.organization)
                    + FfiConverterString.allocationSize(value.streetAddress)
                    + FfiConverterString.allocationSize(value.addressLevel3)
                    + FfiConverterString.allocationSize(value.addressLevel2)
                    + FfiConverterString.allocationSize(value.addressLevel1)
                    + FfiConverterString.allocationSize(value.postalCode)
                    + FfiConverterString.allocationSize(value.country)
                    + FfiConverterString.allocationSize(value.tel)
                    + FfiConverterString.allocationSize(value.email)
                    + FfiConverterLong.allocationSize(value.timeCreated)
                    + FfiConverterOptionalLong.allocationSize(value.timeLastUsed)
                    + FfiConverterLong.allocationSize(value.timeLastModified)
                    + FfiConverterLong.allocationSize(value.timesUsed)
            )

    /**
     * Each call advances buf past the bytes it writes, so the next field follows directly with no
     * padding or separator between fields.
     */
    override fun write(value: Address, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.organization, buf)
        FfiConverterString.write(value.streetAddress, buf)
        FfiConverterString.write(value.addressLevel3, buf)
        FfiConverterString.write(value.addressLevel2, buf)
        FfiConverterString.write(value.addressLevel1, buf)
        FfiConverterString.write(value.postalCode, buf)
        FfiConverterString.write(value.country, buf)
        FfiConverterString.write(value.tel, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterLong.write(value.timeCreated, buf)
        FfiConverterOptionalLong.write(value.timeLastUsed, buf)
        FfiConverterLong.write(value.timeLastModified, buf)
        FfiConverterLong.write(value.timesUsed, buf)
    }
}
