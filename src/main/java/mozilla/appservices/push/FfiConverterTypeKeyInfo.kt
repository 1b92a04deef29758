/*
 * Serializes a KeyInfo as two length-prefixed strings, auth then p256dh. Neither string carries a
 * tag, so swapping the order in read or write would silently exchange the two fields.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypeKeyInfo : FfiConverterRustBuffer<KeyInfo> {
    override fun read(buf: ByteBuffer): KeyInfo {
        return KeyInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: KeyInfo) = (
        FfiConverterString.allocationSize(value.auth) +
            FfiConverterString.allocationSize(value.p256dh)
    )

    override fun write(value: KeyInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.auth, buf)
        FfiConverterString.write(value.p256dh, buf)
    }
}
