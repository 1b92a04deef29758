/*
 * Passes a PushManager across as a Long handle. lower and write give value.uniffiCloneHandle(),
 * written as 8 bytes, and lift and read wrap a Long in a new PushManager.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

object FfiConverterTypePushManager : FfiConverter<PushManager, Long> {
    override fun lift(value: Long) = PushManager(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun lower(value: PushManager) = value.uniffiCloneHandle()

    override fun allocationSize(value: PushManager) = 8UL

    override fun write(value: PushManager, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
