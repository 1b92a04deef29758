/*
 * Serializes a DatabaseMigrationExtraDef as reason, fromVersion, toVersion and an optional error,
 * written in that fixed order with no separators. Only error carries a presence tag, and the other
 * three are always written.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeDatabaseMigrationExtraDef: FfiConverterRustBuffer<DatabaseMigrationExtraDef> {
    override fun read(buf: ByteBuffer): DatabaseMigrationExtraDef {
        // The constructor arguments are positional, so swapping the two UShort reads would
        // silently exchange fromVersion and toVersion.
        return DatabaseMigrationExtraDef(
            FfiConverterString.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: DatabaseMigrationExtraDef): ULong = (
            FfiConverterString.allocationSize(value.`reason`) +
            FfiConverterUShort.allocationSize(value.`fromVersion`) +
            FfiConverterUShort.allocationSize(value.`toVersion`) +
            FfiConverterOptionalString.allocationSize(value.`error`)
    )

    override fun write(value: DatabaseMigrationExtraDef, buf: ByteBuffer) {
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterUShort.write(value.`fromVersion`, buf)
        FfiConverterUShort.write(value.`toVersion`, buf)
        FfiConverterOptionalString.write(value.`error`, buf)
    }
}
