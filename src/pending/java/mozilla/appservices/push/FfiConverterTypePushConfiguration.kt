/*
 * Serializes a PushConfiguration by passing each of its six fields to that field's own converter.
 * read, write and allocationSize all use one fixed field order.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypePushConfiguration : FfiConverterRustBuffer<PushConfiguration> {
    override fun read(buf: ByteBuffer): PushConfiguration {
        // The arguments are positional and must follow the order that write uses. Three of the
        // fields are plain strings, so a slip would swap their values without any error.
        return PushConfiguration(
            FfiConverterString.read(buf),
            FfiConverterTypePushHttpProtocol.read(buf),
            FfiConverterTypeBridgeType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * This is the sum of the per-field upper bounds. Each string reserves 3 bytes per char plus 4,
     * and each enum reserves 4, so the buffer may be larger than what write fills.
     */
    override fun allocationSize(value: PushConfiguration) = (
        FfiConverterString.allocationSize(value.serverHost) +
            FfiConverterTypePushHttpProtocol.allocationSize(value.httpProtocol) +
            FfiConverterTypeBridgeType.allocationSize(value.bridgeType) +
            FfiConverterString.allocationSize(value.senderId) +
            FfiConverterString.allocationSize(value.databasePath) +
            FfiConverterOptionalULong.allocationSize(value.verifyConnectionRateLimiter)
    )

    override fun write(value: PushConfiguration, buf: ByteBuffer) {
        FfiConverterString.write(value.serverHost, buf)
        FfiConverterTypePushHttpProtocol.write(value.httpProtocol, buf)
        FfiConverterTypeBridgeType.write(value.bridgeType, buf)
        FfiConverterString.write(value.senderId, buf)
        FfiConverterString.write(value.databasePath, buf)
        FfiConverterOptionalULong.write(value.verifyConnectionRateLimiter, buf)
    }
}
