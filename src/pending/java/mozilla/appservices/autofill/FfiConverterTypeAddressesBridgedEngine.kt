/*
 * Passes an AddressesBridgedEngine across the boundary as a single Long handle rather than by its
 * contents; inside a buffer that handle takes exactly 8 bytes.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

public object FfiConverterTypeAddressesBridgedEngine: FfiConverter<AddressesBridgedEngine, Long> {
    override fun lower(value: AddressesBridgedEngine): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): AddressesBridgedEngine {
        return AddressesBridgedEngine(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): AddressesBridgedEngine {
        // read and write go through lift and lower, so a handle passed in a buffer follows the
        // same rules as one passed directly.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: AddressesBridgedEngine) = 8UL

    override fun write(value: AddressesBridgedEngine, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
