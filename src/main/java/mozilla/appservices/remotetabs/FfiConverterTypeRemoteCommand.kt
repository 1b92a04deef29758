/*
 * Encodes a RemoteCommand as a 4-byte Int variant tag followed by that variant's fields; CloseTab
 * is tag 1 and carries only its url string.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

object FfiConverterTypeRemoteCommand: FfiConverterRustBuffer<RemoteCommand> {
    override fun read(buf: ByteBuffer): RemoteCommand {
        // Any tag other than 1 throws, because CloseTab is the only variant this decoder knows.
        return when(buf.getInt()) {
            1 -> RemoteCommand.CloseTab(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The tag Int takes 4 bytes, so CloseTab's size is the url's encoded size plus 4.
     */
    override fun allocationSize(value: RemoteCommand): ULong {
        return when(value) {
            is RemoteCommand.CloseTab -> (
                FfiConverterString.allocationSize(value.url) + 4UL
            )
        }
    }

    override fun write(value: RemoteCommand, buf: ByteBuffer) {
        when(value) {
            is RemoteCommand.CloseTab -> {
                buf.putInt(1)
                FfiConverterString.write(value.url, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
