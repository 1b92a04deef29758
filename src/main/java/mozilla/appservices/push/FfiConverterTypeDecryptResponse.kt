/*
 * Serializes a DecryptResponse as its result bytes followed by its scope string. read and write
 * must keep this field order, and allocationSize sums each field's upper bound.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypeDecryptResponse : FfiConverterRustBuffer<DecryptResponse> {
    override fun read(buf: ByteBuffer): DecryptResponse {
        return DecryptResponse(
            FfiConverterSequenceByte.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DecryptResponse) = (
        FfiConverterSequenceByte.allocationSize(value.result) +
            FfiConverterString.allocationSize(value.scope)
    )

    override fun write(value: DecryptResponse, buf: ByteBuffer) {
        FfiConverterSequenceByte.write(value.result, buf)
        FfiConverterString.write(value.scope, buf)
    }
}
