package org.mozilla.fenix.components.appstate

import mozilla.components.lib.state.Action
import mozilla.components.lib.state.State
import org.mozilla.fenix.browser.browsingmode.BrowsingMode

/**
 * The state of the app's screens that outlives any one of them.
 *
 * @property mode Whether normal or private tabs are shown.
 * @property isPrivateScreenLocked Whether the private tabs are behind the lock screen.
 * @property inactiveTabsExpanded Whether the tabs tray shows its inactive tabs expanded.
 */
data class AppState(
    val mode: BrowsingMode = BrowsingMode.Normal,
    val isPrivateScreenLocked: Boolean = false,
    val inactiveTabsExpanded: Boolean = false,
) : State

/**
 * The actions of the [AppStore].
 */
sealed interface AppAction : Action {
    /**
     * The browsing mode changed to [mode].
     */
    data class ModeChange(val mode: BrowsingMode) : AppAction

    /**
     * What the user did to add a shortcut; the middleware (telemetry) sees these, the state stays.
     */
    sealed interface ShortcutAction : AppAction {
        data object AddWebsiteDialogShown : ShortcutAction
    }
}

/**
 * Makes the next [AppState] from an [AppAction].
 */
fun appStateReducer(state: AppState, action: AppAction): AppState = when (action) {
    is AppAction.ModeChange -> state.copy(mode = action.mode)
    is AppAction.ShortcutAction -> state
}
