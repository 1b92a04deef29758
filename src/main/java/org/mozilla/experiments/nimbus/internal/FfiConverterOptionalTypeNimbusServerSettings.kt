/*
 * Encodes an optional NimbusServerSettings as a one-byte tag, 0 for null and 1 for present,
 * followed in the present case by the bytes FfiConverterTypeNimbusServerSettings produces.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeNimbusServerSettings: FfiConverterRustBuffer<NimbusServerSettings?> {
    override fun read(buf: ByteBuffer): NimbusServerSettings? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNimbusServerSettings.read(buf)
    }

    /**
     * The size is the tag plus the nested record's size, so a null value costs exactly one byte.
     */
    override fun allocationSize(value: NimbusServerSettings?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNimbusServerSettings.allocationSize(value)
        }
    }

    override fun write(value: NimbusServerSettings?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNimbusServerSettings.write(value, buf)
        }
    }
}
