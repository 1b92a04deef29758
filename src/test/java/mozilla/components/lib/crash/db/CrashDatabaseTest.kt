/*
 * Tests the crash Room database through its DAO. The tests cover saving crashes and reports,
 * finding a crash by minidump path, counting unsent crashes since a time, watching the live list
 * of crashes with their reports, deleting, keeping a uuid unique, and opening a version 1 file
 * written by hand. The database opens lazily, so the migration test can write its raw file at the
 * same path before Room first touches it, and every test closes it afterwards. LiveData results
 * are awaited by pumping the main looper in awaitMain while Room works on its own threads.
 */
package mozilla.components.lib.crash.db

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Nothing opens the "crashes" file until the first DAO use; the version 1 test relies on this
     * to write the old schema first. allowMainThreadQueries lets queries run on the test thread
     * without Room rejecting them.
     */
    private val database by lazy {
        Room.databaseBuilder(context, CrashDatabase::class.java, "crashes").allowMainThreadQueries().build()
    }
    private val dao by lazy { database.crashDao() }

    @After
    fun close() = database.close()

    /**
     * The stacktrace comes from the uuid, so crash("n", 10L) stores "at n"; there is no minidump
     * path unless one is given.
     */
    private fun crash(uuid: String, createdAt: Long, minidump: String? = null) =
        CrashEntity(uuid = uuid, createdAt = createdAt, stacktrace = "at $uuid", minidumpPath = minidump)

    @Test
    fun `crashes and their reports are saved, found, counted, watched and deleted`() = runBlocking {
        // Every optional column is filled, so the read-back comparison covers the whole row.
        val native = crash("n", 10L, "/dump/n.dmp").copy(
            crashType = CrashType.NATIVE,
            runtimeTags = mapOf("version" to "1"),
            breadcrumbs = listOf("tab opened", "tab closed"),
            throwableData = byteArrayOf(1, 2),
        )
        dao.insertCrash(native)
        dao.insertCrash(crash("old", 5L))
        dao.insertCrash(crash("new", 20L))
        dao.insertReport(ReportEntity(crashUuid = "n", serviceId = "reports-service", reportId = "r1"))

        // The lookup key is the minidump path, not the uuid, and the crash comes back with its
        // reports attached.
        val found = dao.getCrashesFromID(arrayOf("/dump/n.dmp")).single()
        // Data class equality compares ByteArray fields by reference, so the bytes are nulled for
        // the structural check and compared by content on the next line.
        assertEquals(native.copy(throwableData = null), found.crash.copy(throwableData = null))
        assertArrayEquals(byteArrayOf(1, 2), found.crash.throwableData)
        assertEquals(listOf(ReportEntity(1L, "n", "reports-service", "r1")), found.reports)
        // The bound is inclusive and reported crashes are excluded. Since 5 counts "old" (5) and
        // "new" (20) but not "n" (10, it has a report), giving 2; since 6 drops "old", giving 1.
        assertEquals(2, dao.numberOfUnsentCrashesSince(5L))
        assertEquals(1, dao.numberOfUnsentCrashesSince(6L))
        // The result is newest first and excludes "n": "new" at 20, then "old" at 5.
        assertEquals(listOf("new", "old"), dao.getCrashesWithoutReportsSince(0L).map { it.crash.uuid })

        val live = dao.getCrashesWithReports()
        var seen: List<CrashWithReports>? = null
        // The observer fills seen on the main looper once Room's query finishes, which is why
        // awaitMain polls instead of reading at once.
        live.observeForever { seen = it }
        awaitMain { seen?.size == 3 }
        // The list is ordered by createdAt descending (20, 10, 5), and crashes without reports are
        // included with empty lists.
        assertEquals(listOf("new", "n", "old"), seen!!.map { it.crash.uuid })
        assertEquals(listOf(emptyList(), listOf("r1"), emptyList()), seen!!.map { c -> c.reports.map { it.reportId } })

        // Adding a report to "new", the first entry, must make the live query emit again with that
        // report attached.
        dao.insertReport(ReportEntity(crashUuid = "new", serviceId = "reports-service", reportId = "r2"))
        awaitMain { seen!!.first().reports.isNotEmpty() }

        dao.deleteAll()
        awaitMain { seen!!.isEmpty() }
        assertEquals(0, dao.numberOfUnsentCrashesSince(0L))
    }

    @Test
    fun `a crash uuid is stored once, and deleting crashes keeps the reports`() = runBlocking {
        dao.insertCrash(crash("a", 1L))
        // A second insert with the same uuid aborts with a constraint error; it does not replace
        // the stored row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insertCrash(crash("a", 2L)) }

        dao.insertReport(ReportEntity(crashUuid = "a", serviceId = "s", reportId = "r"))
        dao.deleteAll()
        // deleteAll cleared the crashes but the report row is still there, read straight from SQL.
        assertEquals(listOf("r"), database.reportIds())
        // The kept report still marks a crash with that uuid as sent.
        dao.insertCrash(crash("a", 3L))
        assertEquals(0, dao.numberOfUnsentCrashesSince(0L))
    }

    /**
     * Bypasses the DAO. The cursor's count sizes the list, and each element first advances the
     * cursor.
     */
    private fun CrashDatabase.reportIds() =
        openHelper.readableDatabase.query("SELECT report_id FROM reports").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun `a version 1 database is migrated to version 5 and its crashes read with the defaults`() = runBlocking {
        // Builds the version 1 table with the platform API at the path Room will open, creating
        // the databases directory first. Setting version 1 makes Room run its migrations on open.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("crashes").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE crashes (uuid TEXT NOT NULL, created_at INTEGER NOT NULL, stacktrace TEXT NOT NULL, throwable BLOB, PRIMARY KEY(uuid))")
            it.execSQL("INSERT INTO crashes (uuid, created_at, stacktrace) VALUES (?, ?, ?)", arrayOf<Any>("old", 7L, "trace"))
            it.version = 1
        }

        val migrated = dao.getCrashesWithoutReportsSince(0L).single().crash
        // Columns the old table lacked read back as UNCAUGHT, an empty map and null, next to the
        // stored uuid, time and trace.
        assertEquals(CrashEntity(CrashType.UNCAUGHT, "old", emptyMap(), null, 7L, "trace"), migrated)
    }

    /** Runs the main looper until [done], while Room computes on its own threads. */
    private fun awaitMain(done: () -> Boolean) {
        // Up to 500 rounds of idling and a 10 ms sleep, about five seconds. The condition is
        // checked after each idle, and the loop fails with "timed out" if it never holds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }
}
