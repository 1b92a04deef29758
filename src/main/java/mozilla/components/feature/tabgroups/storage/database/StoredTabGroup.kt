package mozilla.components.feature.tabgroups.storage.database

/**
 * One row of the `stored_tab_groups` table: a tab group with its [title], colour [theme], whether
 * it is [closed], and when it last changed.
 */
data class StoredTabGroup(
    val id: String,
    val title: String,
    val theme: String,
    val closed: Boolean = false,
    val lastModified: Long,
)

/**
 * One row of the `stored_tab_group_assignments` table: the tab [id] belongs to the group
 * [tabGroupId].
 */
data class TabGroupAssignment(
    val id: String,
    val tabGroupId: String,
)

/**
 * A tab group with the assignments of its tabs.
 */
data class StoredTabGroupWithAssignments(
    val tabGroup: StoredTabGroup,
    val assignments: List<TabGroupAssignment>,
)
