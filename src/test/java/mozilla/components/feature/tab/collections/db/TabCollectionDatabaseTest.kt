/*
 * Stores tabs of tab collections in a Room database. Collections are inserted through raw SQL on
 * the open helper, and tab ids are read back the same way. The tests check generated ids, deletion
 * by id, the foreign key from a tab to its collection, and the cascade when a collection is
 * deleted.
 */
package mozilla.components.feature.tab.collections.db

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabCollectionDatabaseTest {
    /**
     * Main-thread queries are not allowed here. DAO calls are suspend calls made inside
     * runBlocking, and raw SQL goes through the open helper's writable database.
     */
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        TabCollectionDatabase::class.java,
        "tab_collections",
    ).build()
    private val dao = database.tabDao()
    private val sql get() = database.openHelper.writableDatabase

    @After
    fun close() = database.close()

    private fun tab(collection: Long, id: Long? = 0L) =
        TabEntity(id = id, title = "Tab", url = "https://example.org", statFile = "tab.state", tabCollectionId = collection, createdAt = 1L)

    /**
     * Reads every tab id in ascending order, and use closes the cursor afterwards.
     */
    private fun tabIds() = sql.query("SELECT id FROM tabs ORDER BY id").use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }

    @Test
    fun `tabs are saved in a collection with new ids and deleted by id`() = runBlocking {
        // The first collection in an empty table gets id 1, which the tabs below refer to.
        sql.execSQL("INSERT INTO tab_collections (title, updated_at, created_at) VALUES (?, ?, ?)", arrayOf<Any>("Trip", 1L, 1L))

        // An id of 0 or null still gets a generated id: 1 for the first tab, then 2.
        assertEquals(1L, dao.insertTab(tab(1L)))
        assertEquals(2L, dao.insertTab(tab(1L, id = null)))
        dao.deleteTab(tab(1L, id = 1L))
        // No row has a null id, so this delete removes nothing, and tab 2 stays.
        dao.deleteTab(tab(1L, id = null))

        assertEquals(listOf(2L), tabIds())
    }

    @Test
    fun `a tab needs its collection, and deleting a collection deletes its tabs`() = runBlocking {
        // Collection 7 does not exist, so the foreign key rejects the tab.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertTab(tab(7L)) } }

        sql.execSQL("INSERT INTO tab_collections (title, updated_at, created_at) VALUES (?, ?, ?)", arrayOf<Any>("A", 1L, 1L))
        sql.execSQL("INSERT INTO tab_collections (title, updated_at, created_at) VALUES (?, ?, ?)", arrayOf<Any>("B", 1L, 1L))
        dao.insertTab(tab(1L))
        dao.insertTab(tab(2L))
        // Deleting collection 1 takes its tab with it, leaving only the tab of collection 2.
        sql.execSQL("DELETE FROM tab_collections WHERE id = ?", arrayOf<Any>(1L))

        assertEquals(listOf(2L), tabIds())
    }
}
