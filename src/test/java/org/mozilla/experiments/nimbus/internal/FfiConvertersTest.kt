/*
 * Tests the FFI converters that move Nimbus values across the native boundary as bytes. Each value
 * is written into a buffer sized by the converter's own allocationSize, read back, and required to
 * leave no bytes unread. This ties the size, write and read methods together. Enum reads reject
 * out-of-range values. A Kotlin callback object crosses as a long handle that read turns back into
 * the same instance.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class FfiConvertersTest {
    /**
     * The buffer is allocated exactly to the reported size, and flip makes the written bytes
     * readable from the start.
     */
    private fun <T> FfiConverter<T, *>.bytes(value: T): ByteBuffer =
        ByteBuffer.allocate(allocationSize(value).toInt()).also { write(value, it) }.flip()

    private fun <T> FfiConverter<T, *>.roundTrip(value: T): T =
        bytes(value).let { buf -> read(buf).also { assertFalse(buf.hasRemaining()) } }

    @Test
    fun `records with optional fields and strings read back as written`() {
        val loads = listOf(
            DatabaseLoadExtraDef(corrupt = true, error = null, initialVersion = 2u, migratedVersion = null, migrationError = "ünïcode ✓"),
            DatabaseLoadExtraDef(null, null, null, null, null),
        )
        loads.forEach { assertEquals(it, FfiConverterTypeDatabaseLoadExtraDef.roundTrip(it)) }
        val migration = DatabaseMigrationExtraDef("upgrade", 1u, 65535u, null)
        assertEquals(migration, FfiConverterTypeDatabaseMigrationExtraDef.roundTrip(migration))
        val exposure = FeatureExposureExtraDef(null, "slug", "homescreen")
        assertEquals(exposure, FfiConverterTypeFeatureExposureExtraDef.roundTrip(exposure))
        val malformed = MalformedFeatureConfigExtraDef("branch", null, "doh", "show-ui")
        assertEquals(malformed, FfiConverterTypeMalformedFeatureConfigExtraDef.roundTrip(malformed))
        // A negative value round trips.
        assertEquals(ExperimentBranch("treatment", -1), FfiConverterTypeExperimentBranch.roundTrip(ExperimentBranch("treatment", -1)))
        val json = JSONObject("""{"a": [1, {"b": null}]}""")
        // JSONObject does not compare by content, so the serialized texts are compared.
        assertEquals(json.toString(), FfiConverterTypeJsonObject.roundTrip(json).toString())

        // An optional true is two bytes: a presence flag of 1, then the value 1.
        assertArrayEquals(byteArrayOf(1, 1), FfiConverterOptionalBoolean.bytes(true).let { ByteArray(it.limit()).apply { it.get(this) } })
        // A null optional is the single absent flag byte.
        assertEquals(1, FfiConverterOptionalBoolean.bytes(null).limit())
    }

    @Test
    fun `sequences and enums read back as written, and an unknown enum value fails`() {
        val statuses = listOf(
            EnrollmentStatusExtraDef("control", null, null, "qualified", "exp", "Enrolled"),
            EnrollmentStatusExtraDef(null, "other", "boom", null, null, "Error"),
        )
        assertEquals(statuses, FfiConverterSequenceTypeEnrollmentStatusExtraDef.roundTrip(statuses))
        // An empty sequence round trips as well.
        assertEquals(emptyList<EnrollmentStatusExtraDef>(), FfiConverterSequenceTypeEnrollmentStatusExtraDef.roundTrip(emptyList()))
        // Every enum entry is written and read inside a record.
        PrefBranch.entries.forEach { branch ->
            val pref = GeckoPref("gecko.nimbus.test", branch)
            assertEquals(pref, FfiConverterTypeGeckoPref.roundTrip(pref))
        }
        assertThrows(RuntimeException::class.java) {
            // The int is past the number of entries, so read has no entry to map it to and throws.
            FfiConverterTypePrefBranch.read(ByteBuffer.allocate(4).putInt(PrefBranch.entries.size + 1).flip())
        }
    }

    @Test
    fun `a Kotlin metrics handler crosses as an odd handle and comes back once`() {
        // The methods do nothing, because only the object's identity matters here.
        val handler = object : MetricsHandler {
            override fun recordDatabaseLoad(extraDef: DatabaseLoadExtraDef) = Unit
            override fun recordDatabaseMigration(extraDef: DatabaseMigrationExtraDef) = Unit
            override fun recordEnrollmentStatuses(extras: List<EnrollmentStatusExtraDef>) = Unit
            override fun recordFeatureActivation(extraDef: FeatureExposureExtraDef) = Unit
            override fun recordFeatureExposure(extraDef: FeatureExposureExtraDef) = Unit
            override fun recordMalformedFeatureConfig(extraDef: MalformedFeatureConfigExtraDef) = Unit
            override fun submitTargetingContext() = Unit
        }
        val buf = FfiConverterTypeMetricsHandler.bytes(handler)
        // An absolute get reads the handle without moving the position, so read below still sees
        // the whole buffer.
        val handle = buf.getLong(0)
        // The handle's lowest bit is set.
        assertTrue(handle and 1L == 1L)
        assertSame(handler, FfiConverterTypeMetricsHandler.read(buf))
        // Once read has resolved the handle, lifting it again throws, so a handle resolves only
        // once.
        assertThrows(InternalException::class.java) { FfiConverterTypeMetricsHandler.lift(handle) }
    }
}
