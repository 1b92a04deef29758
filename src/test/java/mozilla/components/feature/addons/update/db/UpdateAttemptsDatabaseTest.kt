/*
 * Stores add-on update attempts in a Room database and checks that an insert replaces the earlier
 * row for the same add-on id. It also checks lookup by add-on id, deletion of one add-on's row and
 * clearing all tables. allowMainThreadQueries lets the blocking DAO calls run directly on the test
 * thread.
 */
package mozilla.components.feature.addons.update.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateAttemptsDatabaseTest {
    /**
     * The database is built from the application context for each test instance, and close()
     * closes it after every test.
     */
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        UpdateAttemptsDatabase::class.java,
        "update_attempts",
    ).allowMainThreadQueries().build()
    private val dao = database.updateAttemptDao()

    @After
    fun close() = database.close()

    @Test
    fun `an attempt is saved, replaced by the next one for the same add-on, read and deleted`() {
        dao.insertOrUpdate(UpdateAttemptEntity("a@addon", 1, 10, 0, 100L))
        dao.insertOrUpdate(UpdateAttemptEntity("b@addon", 2, 20, 0, 200L))
        // This is the same add-on id as the first insert, so this row replaces it, and the lookup
        // below returns exactly these values.
        dao.insertOrUpdate(UpdateAttemptEntity("a@addon", 1, 11, 1, 300L))

        assertEquals(UpdateAttemptEntity("a@addon", 1, 11, 1, 300L), dao.getUpdateAttemptFor("a@addon"))
        dao.deleteUpdateAttempt("a@addon")
        assertNull(dao.getUpdateAttemptFor("a@addon"))
        // Deleting a@addon leaves b@addon untouched.
        assertEquals(20, dao.getUpdateAttemptFor("b@addon")?.jobId)

        // clearAllTables also removes the row left for b@addon.
        database.clearAllTables()
        assertNull(dao.getUpdateAttemptFor("b@addon"))
    }
}
