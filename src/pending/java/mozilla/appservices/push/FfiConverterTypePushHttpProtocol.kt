package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypePushHttpProtocol : FfiConverterRustBuffer<PushHttpProtocol> {
    override fun read(buf: ByteBuffer) =
        try {
            PushHttpProtocol.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: PushHttpProtocol) = 4UL

    override fun write(value: PushHttpProtocol, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
