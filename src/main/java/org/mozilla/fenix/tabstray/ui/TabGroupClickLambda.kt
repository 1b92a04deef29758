/*
 * Routes clicks on tray items. Plain tabs go straight to the supplied callback, while groups
 * become a store action, so opening a group is decided by the store's reducers and middleware.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

/**
 * Handles a click on a [TabsTrayItem]: a [TabsTrayItem.Tab] is passed to [function], a
 * [TabsTrayItem.TabGroup] dispatches [TabGroupAction.TabGroupClicked].
 */
class TabGroupClickLambda(
    val fragment: TabManagementFragment,
    val function: (TabsTrayItem.Tab) -> Unit,
) : (TabsTrayItem) -> Unit {
    /**
     * The when expression has no else branch, so these two cases are all the item kinds it
     * accepts.
     */
    override fun invoke(item: TabsTrayItem) =
        when (item) {
            is TabsTrayItem.Tab -> function(item)
            is TabsTrayItem.TabGroup ->
                fragment.tabsTrayStore.dispatch(TabGroupAction.TabGroupClicked(item))
        }
}
