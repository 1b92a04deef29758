/*
 * Hands a TabsBridgedEngine across the boundary as a Long handle: lower returns a cloned handle of
 * the object, lift wraps a handle in a new TabsBridgedEngine, and read and write carry that handle
 * as an 8-byte Long.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

// Rust struct instance
object FfiConverterTypeTabsBridgedEngine : FfiConverter<TabsBridgedEngine, Long> {
    override fun lower(value: TabsBridgedEngine): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): TabsBridgedEngine {
        return TabsBridgedEngine(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): TabsBridgedEngine {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: TabsBridgedEngine) = 8UL

    override fun write(value: TabsBridgedEngine, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
