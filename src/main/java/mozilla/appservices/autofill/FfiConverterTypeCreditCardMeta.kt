/*
 * Converts CreditCardMeta, which holds a guid, timestamps, a use count and syncChangeCounter, to
 * and from a ByteBuffer field by field in one fixed order. read, allocationSize and write must
 * list the six fields identically, since their position in the buffer is their only identity.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeCreditCardMeta: FfiConverterRustBuffer<CreditCardMeta> {
    override fun read(buf: ByteBuffer): CreditCardMeta {
        return CreditCardMeta(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: CreditCardMeta): ULong {
        return (
            FfiConverterString.allocationSize(value.guid)
            + FfiConverterLong.allocationSize(value.timeCreated)
            + FfiConverterOptionalLong.allocationSize(value.timeLastUsed)
            + FfiConverterLong.allocationSize(value.timeLastModified)
            + FfiConverterLong.allocationSize(value.timesUsed)
            + FfiConverterLong.allocationSize(value.syncChangeCounter)
        )
    }

    override fun write(value: CreditCardMeta, buf: ByteBuffer) {
            FfiConverterString.write(value.guid, buf)
            FfiConverterLong.write(value.timeCreated, buf)
            // timeLastUsed may be null and so uses the optional converter; the other five fields
            // are always present.
            FfiConverterOptionalLong.write(value.timeLastUsed, buf)
            FfiConverterLong.write(value.timeLastModified, buf)
            FfiConverterLong.write(value.timesUsed, buf)
            FfiConverterLong.write(value.syncChangeCounter, buf)
    }
}
