package mozilla.components.feature.tabgroups.storage.database

import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes tab groups and the assignments of tabs to them. The operations that take a
 * `lastModified` also mark the groups they change as modified then, and run in one transaction.
 */
interface TabGroupOperationsDao {
    /** Every group with its assignments, again on each change of either table. */
    fun getAllTabGroupsWithAssignments(): Flow<List<StoredTabGroupWithAssignments>>

    /** Saves [group], replacing the group with the same id. */
    suspend fun upsertTabGroup(group: StoredTabGroup)

    /** Saves [assignment], moving its tab if it was in another group. */
    suspend fun upsertTabGroupAssignment(assignment: TabGroupAssignment)

    /** Saves every one of [assignments]. */
    suspend fun upsertTabGroupAssignments(assignments: List<TabGroupAssignment>)

    /** Sets whether the group [groupId] is closed. */
    suspend fun updateTabGroupCloseState(groupId: String, closed: Boolean, lastModified: Long)

    /** Marks every group closed. */
    suspend fun closeAllTabGroups(lastModified: Long)

    /** Marks the group of the tab [tabId] modified; returns how many groups changed (0 or 1). */
    suspend fun touchGroupForTab(tabId: String, lastModified: Long): Int

    /** Marks the groups of the tabs [tabIds] modified; returns how many groups changed. */
    suspend fun touchGroupsForTabs(tabIds: List<String>, lastModified: Long): Int

    /** Deletes the group [groupId]; its assignments stay. */
    suspend fun deleteTabGroupById(groupId: String)

    /** Deletes the groups [groupIds]; their assignments stay. */
    suspend fun deleteTabGroupsById(groupIds: ArrayList<String>)

    /** Takes the tab [assignmentId] out of its group. */
    suspend fun deleteTabGroupAssignmentById(assignmentId: String)

    /** Takes every tab out of the group [groupId]. */
    suspend fun deleteTabGroupAssignmentsByTabGroupId(groupId: String)

    /** Takes the tabs [ids] out of their groups; returns how many were in one. */
    suspend fun deleteAllAssignmentsById(ids: List<String>): Int

    /** Saves [group] with the tabs of [assignments] in it. */
    suspend fun createTabGroup(group: StoredTabGroup, assignments: ArrayList<TabGroupAssignment>) {
        upsertTabGroup(group)
        upsertTabGroupAssignments(assignments)
    }

    /** Deletes the group [groupId] and takes its tabs out of it. */
    suspend fun ungroupTabGroup(groupId: String) {
        deleteTabGroupAssignmentsByTabGroupId(groupId)
        deleteTabGroupById(groupId)
    }

    /** Saves [assignment], marking the group it leaves and the one it joins modified. */
    suspend fun upsertTabGroupAssignment(assignment: TabGroupAssignment, lastModified: Long) {
        touchGroupForTab(assignment.id, lastModified)
        upsertTabGroupAssignment(assignment)
        touchGroupForTab(assignment.id, lastModified)
    }

    /** Saves [assignments], marking the groups they leave and join modified. */
    suspend fun upsertTabGroupAssignments(assignments: ArrayList<TabGroupAssignment>, lastModified: Long) {
        val tabIds = assignments.map { it.id }
        touchGroupsForTabs(tabIds, lastModified)
        upsertTabGroupAssignments(assignments)
        touchGroupsForTabs(tabIds, lastModified)
    }

    /** Takes the tab [assignmentId] out of its group, marking the group modified. */
    suspend fun deleteTabGroupAssignmentById(assignmentId: String, lastModified: Long) {
        touchGroupForTab(assignmentId, lastModified)
        deleteTabGroupAssignmentById(assignmentId)
    }

    /** Takes the tabs [ids] out of their groups, marking those groups modified. */
    suspend fun deleteAllAssignmentsById(ids: List<String>, lastModified: Long) {
        touchGroupsForTabs(ids, lastModified)
        deleteAllAssignmentsById(ids)
    }
}
