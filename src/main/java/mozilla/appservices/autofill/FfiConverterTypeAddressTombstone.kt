/*
 * Serializes an AddressTombstone as its guid string followed by its timeDeleted long, using the
 * same order in read, allocationSize and write.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

internal object FfiConverterTypeAddressTombstone: FfiConverterRustBuffer<AddressTombstone> {
    override fun read(buf: ByteBuffer): AddressTombstone {
        return AddressTombstone(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * The total is the guid's encoded size plus the long's, which is exactly the span write fills.
     */
    override fun allocationSize(value: AddressTombstone) = (
            FfiConverterString.allocationSize(value.guid)
                    + FfiConverterLong.allocationSize(value.timeDeleted)
            )

    override fun write(value: AddressTombstone, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterLong.write(value.timeDeleted, buf)
    }
}
