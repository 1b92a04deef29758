/*
 * Passes a TabsStore as a Long handle: lower returns a cloned handle, lift wraps a handle in a new
 * TabsStore, and read and write move it as the 8 bytes that allocationSize reports.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

// Rust struct instance
object FfiConverterTypeTabsStore : FfiConverter<TabsStore, Long> {
    override fun lower(value: TabsStore): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): TabsStore {
        return TabsStore(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): TabsStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: TabsStore) = 8UL

    override fun write(value: TabsStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
