package org.mozilla.fenix.tabgroups

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import mozilla.components.feature.tabgroups.storage.database.StoredTabGroup
import mozilla.components.feature.tabgroups.storage.database.StoredTabGroupWithAssignments
import mozilla.components.feature.tabgroups.storage.database.TabGroupAssignment
import mozilla.components.feature.tabgroups.storage.database.TabGroupOperationsDao

/**
 * The tab groups, kept in the tab groups database through its [dao].
 */
class TabGroupRepository(private val dao: TabGroupOperationsDao) {
    /**
     * Every group with the tabs assigned to it, again on each change.
     */
    val tabGroups: Flow<List<StoredTabGroupWithAssignments>>
        get() = dao.getAllTabGroupsWithAssignments()

    /**
     * Makes a group named [title] in the colour [theme] holding the tabs [tabIds].
     */
    suspend fun createTabGroup(title: String, theme: String, tabIds: List<String>) {
        val group = StoredTabGroup(UUID.randomUUID().toString(), title, theme, lastModified = now())
        dao.createTabGroup(group, ArrayList(tabIds.map { TabGroupAssignment(it, group.id) }))
    }

    /**
     * Renames the group [tabGroupId] to [title] and gives it the colour [theme].
     */
    suspend fun updateTabGroup(tabGroupId: String, title: String, theme: String) {
        dao.upsertTabGroup(StoredTabGroup(tabGroupId, title, theme, lastModified = now()))
    }

    /**
     * Deletes the group [tabGroupId] and takes its tabs out of it.
     */
    suspend fun deleteTabGroup(tabGroupId: String) {
        dao.ungroupTabGroup(tabGroupId)
    }

    /**
     * Takes the tab [tabId] out of its group.
     */
    suspend fun removeTabFromGroup(tabId: String) {
        dao.deleteTabGroupAssignmentById(tabId, now())
    }

    private fun now() = System.currentTimeMillis()
}
