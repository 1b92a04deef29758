/*
 * Encodes a SuggestConfig as just its optional baseHost, so the whole record's size and bytes are
 * those of FfiConverterOptionalString for that one value.
 */
package mozilla.appservices.merino

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestConfig: FfiConverterRustBuffer<SuggestConfig> {
    override fun read(buf: ByteBuffer): SuggestConfig {
        return SuggestConfig(
            baseHost = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SuggestConfig) = (
            FfiConverterOptionalString.allocationSize(value.baseHost)
    )

    override fun write(value: SuggestConfig, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.baseHost, buf)
    }
}
