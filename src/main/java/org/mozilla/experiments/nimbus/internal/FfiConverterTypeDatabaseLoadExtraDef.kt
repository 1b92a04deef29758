/*
 * Reads and writes a DatabaseLoadExtraDef as five optional fields laid end to end in one buffer,
 * each prefixed by its own presence tag. read, allocationSize and write visit the fields in the
 * same order, and nothing marks which field is which, so that order is the whole format.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeDatabaseLoadExtraDef: FfiConverterRustBuffer<DatabaseLoadExtraDef> {
    override fun read(buf: ByteBuffer): DatabaseLoadExtraDef {
        // Kotlin evaluates these arguments left to right, so each read consumes the next field
        // from buf in exactly the order write produced them.
        return DatabaseLoadExtraDef(
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalUShort.read(buf),
            FfiConverterOptionalUShort.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: DatabaseLoadExtraDef): ULong = (
            FfiConverterOptionalBoolean.allocationSize(value.`corrupt`) +
            FfiConverterOptionalString.allocationSize(value.`error`) +
            FfiConverterOptionalUShort.allocationSize(value.`initialVersion`) +
            FfiConverterOptionalUShort.allocationSize(value.`migratedVersion`) +
            FfiConverterOptionalString.allocationSize(value.`migrationError`)
    )

    override fun write(value: DatabaseLoadExtraDef, buf: ByteBuffer) {
        FfiConverterOptionalBoolean.write(value.`corrupt`, buf)
        FfiConverterOptionalString.write(value.`error`, buf)
        FfiConverterOptionalUShort.write(value.`initialVersion`, buf)
        FfiConverterOptionalUShort.write(value.`migratedVersion`, buf)
        FfiConverterOptionalString.write(value.`migrationError`, buf)
    }
}
