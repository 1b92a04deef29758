/*
 * Serializes a SubscriptionResponse as the channelId string followed by the nested
 * SubscriptionInfo, which in turn nests a KeyInfo. The whole record is four length-prefixed
 * strings in a row: channel id, endpoint, auth and p256dh.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypeSubscriptionResponse : FfiConverterRustBuffer<SubscriptionResponse> {
    override fun read(buf: ByteBuffer): SubscriptionResponse {
        return SubscriptionResponse(
            FfiConverterString.read(buf),
            FfiConverterTypeSubscriptionInfo.read(buf),
        )
    }

    /**
     * The upper bound comes from the nested converters, so each of the four strings reserves 3
     * bytes per char plus 4.
     */
    override fun allocationSize(value: SubscriptionResponse) = (
        FfiConverterString.allocationSize(value.channelId) +
            FfiConverterTypeSubscriptionInfo.allocationSize(value.subscriptionInfo)
    )

    override fun write(value: SubscriptionResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.channelId, buf)
        FfiConverterTypeSubscriptionInfo.write(value.subscriptionInfo, buf)
    }
}
