/*
 * Binds one tab group to a delete click; the fragment's store receives DeleteClicked for that
 * group and its reducers and middleware decide what follows.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

// () -> Unit lambda - dispatches TabGroupAction.DeleteClicked for the captured group
class TabManagementFragmentLambda62(
    private val fragment: TabManagementFragment,
    private val group: TabsTrayItem.TabGroup,
) : () -> Unit {
    override fun invoke() {
        fragment.tabsTrayStore.dispatch(TabGroupAction.DeleteClicked(group))
    }
}
