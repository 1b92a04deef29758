/*
 * Callback with no arguments that reads the fragment's tabs tray store when it is invoked, not
 * when it is built.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

/**
 * Dispatches [TabGroupAction.SaveClicked] to the tabs tray store.
 */
class SaveClickLambda(
    val fragment: TabManagementFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.tabsTrayStore.dispatch(TabGroupAction.SaveClicked)
    }
}
