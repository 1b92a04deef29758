/*
 * Converts MetricsHandler objects to and from Long handles, which take 8 bytes when stored in a
 * buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeMetricsHandler: FfiConverter<MetricsHandler, Long> {
    internal val handleMap = UniffiHandleMap<MetricsHandler>()

    override fun lower(value: MetricsHandler): Long {
        // A MetricsHandlerImpl passes on a cloned handle, while any other implementation is
        // inserted into handleMap.
        if (value is MetricsHandlerImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): MetricsHandler {
        // A handle with low bit 0 is wrapped in a new MetricsHandlerImpl, and one with low bit 1
        // is taken back out of handleMap.
        if ((value and 1L) == 0L) {
            return MetricsHandlerImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: MetricsHandler) = 8UL

    override fun write(value: MetricsHandler, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
