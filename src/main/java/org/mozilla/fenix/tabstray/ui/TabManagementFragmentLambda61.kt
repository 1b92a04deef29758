/*
 * Turns a close on a tab inside a group into a TabClosed action pairing that tab with the group
 * fixed at construction; a non-Tab argument fails the cast.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

// (Tab) -> Unit lambda - dispatches TabGroupAction.TabClosed for the captured group
class TabManagementFragmentLambda61(
    private val fragment: TabManagementFragment,
    private val group: TabsTrayItem.TabGroup,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.tabsTrayStore.dispatch(TabGroupAction.TabClosed(p1 as TabsTrayItem.Tab, group))
    }
}
