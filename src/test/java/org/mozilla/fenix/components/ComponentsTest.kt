/*
 * Checks that the core component opens the site permissions database as the process-wide
 * singleton, places its file in the app's databases directory, and returns a saved row unchanged.
 * The singleton is reset first, then the database is taken from the components, and the Room calls
 * run on a worker thread that is joined before the asserts.
 */
package org.mozilla.fenix.components

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlin.concurrent.thread
import mozilla.components.concept.engine.permission.SitePermissions.Status
import mozilla.components.feature.sitepermissions.db.SitePermissionsDatabase
import mozilla.components.feature.sitepermissions.db.SitePermissionsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.ext.components
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun `the core opens the site permissions database once, in the app's databases, and it keeps what is saved`() {
        // The database is one per process; a database of an earlier test's app would be reused.
        SitePermissionsDatabase.instance = null
        val database = context.components.core.sitePermissionsDatabase
        val allowed = Status.ALLOWED
        // Every permission field is set to ALLOWED, so the round trip is checked through the
        // entity's equality as a whole.
        val permissions = SitePermissionsEntity(
            "https://a.org", allowed, allowed, allowed, allowed, allowed, allowed, allowed, allowed, allowed, allowed, allowed, allowed, 1L,
        )
        // Set on the worker thread and read after join(), which makes the write visible to this
        // thread.
        var read: SitePermissionsEntity? = null
        // Room refuses queries on the main thread.
        thread {
            database.sitePermissionsDao().insert(permissions)
            read = database.sitePermissionsDao().getSitePermissionsBy("https://a.org")
        }.join()

        assertEquals(permissions, read)
        // Shows the components went through the shared instance rather than building a second
        // database.
        assertSame(database, SitePermissionsDatabase.instance)
        assertTrue(context.getDatabasePath("site_permissions_database").exists())
    }
}
