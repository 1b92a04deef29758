/*
 * Turns a back request into a NavigateBackInvoked action on the fragment's tabs tray store, which
 * decides what going back means.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction

// () -> Unit lambda - dispatches TabsTrayAction.NavigateBackInvoked to tabsTrayStore
class TabManagementFragmentLambda55(
    private val fragment: TabManagementFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.tabsTrayStore.dispatch(TabsTrayAction.NavigateBackInvoked)
    }
}
