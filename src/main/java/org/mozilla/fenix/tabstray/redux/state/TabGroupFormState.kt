package org.mozilla.fenix.tabstray.redux.state

/**
 * The form that names a tab group: a new one when [tabGroupId] is null, else the group it edits.
 *
 * @property name The name typed in.
 * @property theme The group's colour.
 * @property tabIds The tabs the group holds.
 */
data class TabGroupFormState(
    val tabGroupId: String?,
    val name: String,
    val theme: String,
    val tabIds: List<String>,
)
