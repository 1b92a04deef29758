/*
 * Converts AddressMeta, a guid plus five counters and timestamps, to and from a buffer. The string
 * comes first, then timeCreated, the optional timeLastUsed, timeLastModified, timesUsed and
 * syncChangeCounter. This order must stay the same in read, allocationSize and write, since the
 * bytes carry no field names or tags.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

internal object FfiConverterTypeAddressMeta: FfiConverterRustBuffer<AddressMeta> {
    override fun read(buf: ByteBuffer): AddressMeta {
        // Values are passed by position, so the constructor's parameter order must match the write
        // order below for the longs to land in the right fields.
        return AddressMeta(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: AddressMeta) = (
            FfiConverterString.allocationSize(value.guid)
                    + FfiConverterLong.allocationSize(value.timeCreated)
                    + FfiConverterOptionalLong.allocationSize(value.timeLastUsed)
                    + FfiConverterLong.allocationSize(value.timeLastModified)
                    + FfiConverterLong.allocationSize(value.timesUsed)
                    + FfiConverterLong.allocationSize(value.syncChangeCounter)
            )

    override fun write(value: AddressMeta, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterLong.write(value.timeCreated, buf)
        FfiConverterOptionalLong.write(value.timeLastUsed, buf)
        FfiConverterLong.write(value.timeLastModified, buf)
        FfiConverterLong.write(value.timesUsed, buf)
        FfiConverterLong.write(value.syncChangeCounter, buf)
    }
}
