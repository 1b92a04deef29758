/*
 * Wraps the FtsMatchInfo converter for nullable values by adding one tag byte in front, 0 for null
 * and 1 otherwise.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeFtsMatchInfo : FfiConverterRustBuffer<FtsMatchInfo?> {
    override fun read(buf: ByteBuffer): FtsMatchInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFtsMatchInfo.read(buf)
    }

    override fun allocationSize(value: FtsMatchInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: if the match info itself takes n bytes, the optional form takes n + 1.
            return 1UL + FfiConverterTypeFtsMatchInfo.allocationSize(value)
        }
    }

    override fun write(value: FtsMatchInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFtsMatchInfo.write(value, buf)
        }
    }
}
