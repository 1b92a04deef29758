/*
 * Saves whether the user dismissed the tab groups onboarding and feeds it back into the store. On
 * InitAction it reads the flag from the repository inside the scope and dispatches
 * UiStateRestored. On OnboardingDismissed it asks the repository to store the flag. Both happen
 * after the action has passed on to the reducer.
 */
package org.mozilla.fenix.tabstray.redux.middleware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.repository.uistate.DefaultTabManagerUiStateRepository

/**
 * Keeps what the user did to the tab manager's own messages in the [repository], and restores
 * it when the tray opens.
 */
class TabManagerUiStateStorageMiddleware(
    private val repository: DefaultTabManagerUiStateRepository,
    private val scope: CoroutineScope,
) : Middleware<TabsTrayState, TabsTrayAction> {
    override fun invoke(
        store: Store<TabsTrayState, TabsTrayAction>,
        next: (TabsTrayAction) -> Unit,
        action: TabsTrayAction,
    ) {
        next(action)
        when (action) {
            // The flag is read inside the coroutine, so the restored value reaches the reducer as
            // a later action, after InitAction has been reduced.
            TabsTrayAction.InitAction -> scope.launch {
                store.dispatch(TabsTrayAction.UiStateRestored(repository.tabGroupOnboardingDismissed))
            }
            TabGroupAction.OnboardingDismissed -> repository.setTabGroupOnboardingDismissed()
            else -> Unit
        }
    }
}
