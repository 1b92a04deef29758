/*
 * Serializes a PushSubscriptionChanged as channelId then scope, each a length-prefixed UTF-8
 * string. read must take them in the same order that write puts them.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypePushSubscriptionChanged : FfiConverterRustBuffer<PushSubscriptionChanged> {
    override fun read(buf: ByteBuffer): PushSubscriptionChanged {
        return PushSubscriptionChanged(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PushSubscriptionChanged) = (
        FfiConverterString.allocationSize(value.channelId) +
            FfiConverterString.allocationSize(value.scope)
    )

    /**
     * Both fields are untagged strings, so this order is the only thing that tells them apart.
     */
    override fun write(value: PushSubscriptionChanged, buf: ByteBuffer) {
        FfiConverterString.write(value.channelId, buf)
        FfiConverterString.write(value.scope, buf)
    }
}
