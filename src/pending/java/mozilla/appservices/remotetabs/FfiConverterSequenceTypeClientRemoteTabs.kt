/*
 * Serializes a list of ClientRemoteTabs as a 4-byte element count followed by each client record
 * in order, with every element delegated to FfiConverterTypeClientRemoteTabs.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeClientRemoteTabs: FfiConverterRustBuffer<List<ClientRemoteTabs>> {
    override fun read(buf: ByteBuffer): List<ClientRemoteTabs> {
        val len = buf.getInt()
        return List<ClientRemoteTabs>(len) {
            FfiConverterTypeClientRemoteTabs.read(buf)
        }
    }

    override fun allocationSize(value: List<ClientRemoteTabs>): ULong {
        // Four bytes cover the Int count, so an empty list needs exactly 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeClientRemoteTabs.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ClientRemoteTabs>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeClientRemoteTabs.write(it, buf)
        }
    }
}
