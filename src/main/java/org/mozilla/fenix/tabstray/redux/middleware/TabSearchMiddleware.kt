package org.mozilla.fenix.tabstray.redux.middleware

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState

/**
 * The middleware of the search among the tabs; no action of the tray concerns it, so it passes
 * each one on.
 */
class TabSearchMiddleware : Middleware<TabsTrayState, TabsTrayAction> {
    override fun invoke(
        store: Store<TabsTrayState, TabsTrayAction>,
        next: (TabsTrayAction) -> Unit,
        action: TabsTrayAction,
    ) = next(action)
}
