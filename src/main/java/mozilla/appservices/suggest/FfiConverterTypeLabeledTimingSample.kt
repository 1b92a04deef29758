/*
 * Converts a LabeledTimingSample as a label string followed by its unsigned long value, in the
 * same order in read, write and allocationSize.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeLabeledTimingSample: FfiConverterRustBuffer<LabeledTimingSample> {
    override fun read(buf: ByteBuffer): LabeledTimingSample {
        return LabeledTimingSample(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the label's encoded size plus the size the value's converter reports, so it
     * depends on the label's length.
     */
    override fun allocationSize(value: LabeledTimingSample) = (
            FfiConverterString.allocationSize(value.label) +
            FfiConverterULong.allocationSize(value.value)
            )

    override fun write(value: LabeledTimingSample, buf: ByteBuffer) {
            FfiConverterString.write(value.label, buf)
            FfiConverterULong.write(value.value, buf)
    }
}
