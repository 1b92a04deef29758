/*
 * Converts MalformedFeatureConfigExtraDef values as two optional strings, branch and slug,
 * followed by two required strings, featureId and part. write, read and allocationSize all follow
 * that field order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeMalformedFeatureConfigExtraDef: FfiConverterRustBuffer<MalformedFeatureConfigExtraDef> {
    override fun read(buf: ByteBuffer): MalformedFeatureConfigExtraDef {
        // The first two values are read through the optional converter and may be null. The last
        // two must be present. The constructor's parameters must follow this same positional
        // order.
        return MalformedFeatureConfigExtraDef(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the sum of the four per-field sizes. For a null branch, only the optional
     * converter's own encoding of absence is counted.
     */
    override fun allocationSize(value: MalformedFeatureConfigExtraDef): ULong {
        return FfiConverterOptionalString.allocationSize(value.branch) +
                FfiConverterOptionalString.allocationSize(value.slug) +
                FfiConverterString.allocationSize(value.featureId) +
                FfiConverterString.allocationSize(value.part)
    }

    override fun write(value: MalformedFeatureConfigExtraDef, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.branch, buf)
        FfiConverterOptionalString.write(value.slug, buf)
        FfiConverterString.write(value.featureId, buf)
        FfiConverterString.write(value.part, buf)
    }
}
