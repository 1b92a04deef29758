/*
 * Serializes a PendingCommand into a ByteBuffer and back by writing its four fields one after
 * another, with no names or tags between them.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

object FfiConverterTypePendingCommand: FfiConverterRustBuffer<PendingCommand> {
    override fun read(buf: ByteBuffer): PendingCommand {
        // Arguments are read in constructor order, which must match the order write uses; swapping
        // two reads would misparse every later field.
        return PendingCommand(
            FfiConverterString.read(buf),
            FfiConverterTypeRemoteCommand.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalTypeTimestamp.read(buf),
        )
    }

    /**
     * Adds up each field's encoded size so the caller can size the buffer before write.
     */
    override fun allocationSize(value: PendingCommand): ULong = (
            FfiConverterString.allocationSize(value.deviceId) +
            FfiConverterTypeRemoteCommand.allocationSize(value.command) +
            FfiConverterLong.allocationSize(value.timeRequested) +
            FfiConverterOptionalTypeTimestamp.allocationSize(value.timeSent)
    )

    override fun write(value: PendingCommand, buf: ByteBuffer) {
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterTypeRemoteCommand.write(value.command, buf)
        FfiConverterLong.write(value.timeRequested, buf)
        FfiConverterOptionalTypeTimestamp.write(value.timeSent, buf)
    }
}
