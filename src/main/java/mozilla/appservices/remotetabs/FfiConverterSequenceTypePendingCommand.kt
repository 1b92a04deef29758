/*
 * Serializes a list of PendingCommand values as a 4-byte element count followed by each command,
 * with element encoding delegated to FfiConverterTypePendingCommand.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePendingCommand: FfiConverterRustBuffer<List<PendingCommand>> {
    override fun read(buf: ByteBuffer): List<PendingCommand> {
        // The count decides how many commands are consumed next, so buf must sit at a count that
        // write produced.
        val len = buf.getInt()
        return List<PendingCommand>(len) {
            FfiConverterTypePendingCommand.read(buf)
        }
    }

    override fun allocationSize(value: List<PendingCommand>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePendingCommand.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PendingCommand>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePendingCommand.write(it, buf)
        }
    }
}
