/*
 * Serializes a list of RemoteTabRecord values as a 4-byte element count followed by each record,
 * with FfiConverterTypeRemoteTabRecord handling every element.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRemoteTabRecord: FfiConverterRustBuffer<List<RemoteTabRecord>> {
    override fun read(buf: ByteBuffer): List<RemoteTabRecord> {
        val len = buf.getInt()
        return List<RemoteTabRecord>(len) {
            FfiConverterTypeRemoteTabRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteTabRecord>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRemoteTabRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteTabRecord>, buf: ByteBuffer) {
        // Writing the count first lets read build a list of that length; two records give 2, then
        // both encodings.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRemoteTabRecord.write(it, buf)
        }
    }
}
