/*
 * Stores per-origin site permissions in a Room database built with the migration chain from
 * version 1 to version 9. It checks insert, update, lookup, paging newest first, deleting one
 * origin, deleting all, and that a second insert of an origin fails. Paging goes straight through
 * the DAO's PagingSource rather than through a pager.
 */
package mozilla.components.feature.sitepermissions.db

import android.database.sqlite.SQLiteConstraintException
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import mozilla.components.concept.engine.permission.SitePermissions.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SitePermissionsDatabaseTest {
    // Built as the app's menu builds it, with its migrations.
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        SitePermissionsDatabase::class.java,
        "site_permissions_database",
    ).addMigrations(
        Migrations.migration_1_2, Migrations.migration_2_3, Migrations.migration_3_4, Migrations.migration_4_5,
        Migrations.migration_5_6, Migrations.migration_6_7, Migrations.migration_7_8, Migrations.migration_8_9,
    ).allowMainThreadQueries().build()
    private val dao = database.sitePermissionsDao()

    @After
    fun close() = database.close()

    /**
     * Every status except camera is fixed. So two calls with the same origin, savedAt and camera
     * build entities that compare equal.
     */
    private fun permissions(origin: String, savedAt: Long, camera: Status = Status.NO_DECISION) = SitePermissionsEntity(
        origin, Status.ALLOWED, Status.BLOCKED, Status.NO_DECISION, camera, Status.NO_DECISION, Status.NO_DECISION,
        Status.BLOCKED, Status.ALLOWED, Status.NO_DECISION, Status.NO_DECISION, Status.NO_DECISION, Status.BLOCKED, savedAt,
    )

    /**
     * Loads one page from the DAO's paging source. A null offset makes a Refresh load from the
     * start, and any other value makes an Append from that offset; size is the number of rows
     * asked for.
     */
    private fun page(offset: Int?, size: Int) = runBlocking {
        val params: PagingSource.LoadParams<Int> = if (offset == null) PagingSource.LoadParams.Refresh(null, size, false) else PagingSource.LoadParams.Append(offset, size, false)
        // The cast to Page means that an error or invalid load result fails with a
        // ClassCastException instead of returning a list.
        val result = dao.getSitePermissionsPaged().load(params)
        (result as PagingSource.LoadResult.Page).data.map { it.origin }
    }

    @Test
    fun `permissions are saved per origin, read, updated, paged newest first and deleted`() {
        dao.insert(permissions("https://a.org", 1L))
        dao.insert(permissions("https://b.org", 3L))
        dao.insert(permissions("https://c.org", 2L))
        dao.update(permissions("https://a.org", 1L, camera = Status.ALLOWED))

        assertEquals(permissions("https://a.org", 1L, camera = Status.ALLOWED), dao.getSitePermissionsBy("https://a.org"))
        assertNull(dao.getSitePermissionsBy("https://none.org"))
        // Rows are ordered by savedAt, newest first: b at 3, then c at 2. a at 1 lands on the page
        // from offset 2.
        assertEquals(listOf("https://b.org", "https://c.org"), page(null, 2))
        assertEquals(listOf("https://a.org"), page(2, 2))

        // The row is found by origin even though savedAt 0 differs from the stored 3.
        dao.deleteSitePermissions(permissions("https://b.org", 0L))
        assertEquals(listOf("https://c.org", "https://a.org"), page(null, 5))
        dao.deleteAllSitePermissions()
        assertEquals(emptyList<String>(), page(null, 5))
    }

    @Test
    fun `an origin is stored once`() {
        dao.insert(permissions("https://a.org", 1L))
        // The first row keeps its savedAt of 1, so the failed insert changed nothing.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(permissions("https://a.org", 2L)) }
        assertEquals(1L, dao.getSitePermissionsBy("https://a.org")?.savedAt)
    }
}
