package org.mozilla.fenix.browser.browsingmode

import org.mozilla.fenix.components.AppStore
import org.mozilla.fenix.components.appstate.AppAction

/**
 * The activity's browsing mode, kept in the [AppStore] so that every screen sees it.
 */
class BrowsingModeManager(private val appStore: AppStore) {
    var mode: BrowsingMode
        get() = appStore.state.mode
        set(value) {
            appStore.dispatch(AppAction.ModeChange(value))
        }
}
