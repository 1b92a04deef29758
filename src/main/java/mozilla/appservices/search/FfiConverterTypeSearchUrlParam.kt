/*
 * Converts a SearchUrlParam to and from a byte buffer, one field after another: a required name
 * string, then three optional strings. The buffer holds no field tags, so read, allocationSize and
 * write must all handle name, value, enterpriseValue and experimentConfig in this same order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchUrlParam: FfiConverterRustBuffer<SearchUrlParam> {
    override fun read(buf: ByteBuffer): SearchUrlParam {
        return SearchUrlParam(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds up the encoded size of each field so the buffer can be sized before write fills it.
     */
    override fun allocationSize(value: SearchUrlParam) = (
            FfiConverterString.allocationSize(value.`name`)
            + FfiConverterOptionalString.allocationSize(value.`value`)
            + FfiConverterOptionalString.allocationSize(value.`enterpriseValue`)
            + FfiConverterOptionalString.allocationSize(value.`experimentConfig`)
    )

    override fun write(value: SearchUrlParam, buf: ByteBuffer) {
        FfiConverterString.write(value.`name`, buf)
        FfiConverterOptionalString.write(value.`value`, buf)
        FfiConverterOptionalString.write(value.`enterpriseValue`, buf)
        FfiConverterOptionalString.write(value.`experimentConfig`, buf)
    }
}
