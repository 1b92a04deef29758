/*
 * Stores tab groups and the assignments of tab ids to them in a Room database. Groups are read
 * back through the first emission of the flow from getAllTabGroupsWithAssignments. The tests check
 * creating groups with their tabs, closing groups, touching the groups of given tabs and deleting
 * groups. They also check that assignment changes given a timestamp stamp lastModified on every
 * group they affect, while changes without one leave it unchanged. Ungrouping is checked to delete
 * a group together with its assignments only.
 */
package mozilla.components.feature.tabgroups.storage.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabGroupsDatabaseTest {
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        TabGroupsDatabase::class.java,
        "tab_groups",
    ).build()
    private val dao = database.tabGroupOperationsDao()

    @After
    fun close() = database.close()

    /**
     * Every group starts open with lastModified 1 unless the call says otherwise.
     */
    private fun group(id: String, lastModified: Long = 1L, closed: Boolean = false) =
        StoredTabGroup(id, "Group $id", "blue", closed, lastModified)

    /** Each group id with its closed flag, time and sorted tab ids. */
    private suspend fun groups() = dao.getAllTabGroupsWithAssignments().first()
        .associate { it.tabGroup.id to Triple(it.tabGroup.closed, it.tabGroup.lastModified, it.assignments.map { a -> a.id }.sorted()) }

    @Test
    fun `groups are created with their tabs, watched, closed, touched and deleted`() = runBlocking {
        // createTabGroup writes the group together with its assignments, while upsertTabGroup
        // writes a group with none.
        dao.createTabGroup(group("g1"), arrayListOf(TabGroupAssignment("t1", "g1"), TabGroupAssignment("t2", "g1")))
        dao.createTabGroup(group("g2"), arrayListOf(TabGroupAssignment("t3", "g2")))
        dao.upsertTabGroup(group("g3"))
        assertEquals(
            mapOf("g1" to Triple(false, 1L, listOf("t1", "t2")), "g2" to Triple(false, 1L, listOf("t3")), "g3" to Triple(false, 1L, emptyList())),
            groups(),
        )

        // Closing g1 also sets its lastModified to 2, and its tabs stay assigned.
        dao.updateTabGroupCloseState("g1", true, 2L)
        assertEquals(Triple(true, 2L, listOf("t1", "t2")), groups()["g1"])
        dao.closeAllTabGroups(3L)
        assertEquals(listOf(true, true, true), groups().values.map { it.first })

        // The return value is the number of groups changed: 1 for t1's group, and 0 for a tab in
        // no group.
        assertEquals(1, dao.touchGroupForTab("t1", 4L))
        assertEquals(0, dao.touchGroupForTab("loose", 4L))
        // t1 and t2 share g1, so three tabs touch two groups. g3 keeps its 3, and the values
        // follow the order of the rows the query returns.
        assertEquals(2, dao.touchGroupsForTabs(listOf("t1", "t2", "t3"), 5L))
        assertEquals(listOf(5L, 5L, 3L), groups().values.map { it.second })

        dao.deleteTabGroupById("g3")
        dao.deleteTabGroupsById(arrayListOf("g2"))
        assertEquals(setOf("g1"), groups().keys)
    }

    @Test
    fun `timestamped assignment changes mark every group they touch`() = runBlocking {
        dao.createTabGroup(group("a"), arrayListOf(TabGroupAssignment("t1", "a"), TabGroupAssignment("t2", "a")))
        dao.createTabGroup(group("b"), arrayListOf(TabGroupAssignment("t3", "b")))

        // Moving t1 from a to b stamps both the old group and the new group with 2.
        dao.upsertTabGroupAssignment(TabGroupAssignment("t1", "b"), 2L)
        assertEquals(mapOf("a" to Triple(false, 2L, listOf("t2")), "b" to Triple(false, 2L, listOf("t1", "t3"))), groups())

        // Deleting t2 stamps a with 3, and adding t4 to a then stamps it with 4. b keeps its 2.
        dao.deleteTabGroupAssignmentById("t2", 3L)
        dao.upsertTabGroupAssignments(arrayListOf(TabGroupAssignment("t4", "a")), 4L)
        assertEquals(mapOf("a" to Triple(false, 4L, listOf("t4")), "b" to Triple(false, 2L, listOf("t1", "t3"))), groups())

        // Removing t3 and t4 stamps both groups they belonged to with 5, even though a is left
        // with no tabs.
        dao.deleteAllAssignmentsById(listOf("t3", "t4"), 5L)
        assertEquals(mapOf("a" to Triple(false, 5L, emptyList<String>()), "b" to Triple(false, 5L, listOf("t1"))), groups())
        // Without a timestamp, only assignments are deleted. The count is 1 because gone matches
        // no row.
        assertEquals(1, dao.deleteAllAssignmentsById(listOf("t1", "gone")))
    }

    @Test
    fun `ungrouping deletes the group and only its assignments`() = runBlocking {
        dao.createTabGroup(group("a"), arrayListOf(TabGroupAssignment("t1", "a")))
        dao.createTabGroup(group("b"), arrayListOf(TabGroupAssignment("t2", "b")))
        // These assignment changes carry no timestamp, so b's lastModified stays at 1.
        dao.deleteTabGroupAssignmentById("t2")
        dao.upsertTabGroupAssignment(TabGroupAssignment("t3", "b"))

        // Ungrouping a removes a and the assignment of t1, but leaves b and its tab alone.
        dao.ungroupTabGroup("a")

        assertEquals(mapOf("b" to Triple(false, 1L, listOf("t3"))), groups())
        // The assignment of t1 is already gone, so nothing is deleted.
        assertEquals(0, dao.deleteAllAssignmentsById(listOf("t1")))
    }
}
