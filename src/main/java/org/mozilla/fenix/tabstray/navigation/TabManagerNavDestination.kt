package org.mozilla.fenix.tabstray.navigation

import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * A screen of the tab manager; the tabs tray keeps a back stack of them.
 */
sealed interface TabManagerNavDestination {
    /**
     * The tabs tray with its pages.
     */
    data object TabsTray : TabManagerNavDestination

    /**
     * The tabs of the group with [groupId].
     */
    data class ExpandedTabGroup(val groupId: String) : TabManagerNavDestination

    /**
     * The form that names a new tab group or edits one.
     */
    data object EditTabGroup : TabManagerNavDestination

    /**
     * The choice of the group to add the selected tabs to.
     */
    data object AddToTabGroup : TabManagerNavDestination

    /**
     * The question whether to delete [group] with its tabs.
     */
    data class DeleteTabGroupConfirmationDialog(val group: TabsTrayItem.TabGroup) : TabManagerNavDestination
}
