/*
 * Serializes a SubscriptionInfo as the endpoint string followed by the nested KeyInfo. KeyInfo's
 * two strings are written inline with no extra length or tag, so one record is three strings in a
 * row.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypeSubscriptionInfo : FfiConverterRustBuffer<SubscriptionInfo> {
    override fun read(buf: ByteBuffer): SubscriptionInfo {
        return SubscriptionInfo(
            FfiConverterString.read(buf),
            FfiConverterTypeKeyInfo.read(buf),
        )
    }

    override fun allocationSize(value: SubscriptionInfo) = (
        FfiConverterString.allocationSize(value.endpoint) +
            FfiConverterTypeKeyInfo.allocationSize(value.keys)
    )

    override fun write(value: SubscriptionInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.endpoint, buf)
        FfiConverterTypeKeyInfo.write(value.keys, buf)
    }
}
