package org.mozilla.fenix.components

import mozilla.components.lib.state.Store
import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.components.appstate.AppState
import org.mozilla.fenix.components.appstate.appStateReducer

/**
 * The store of the app's [AppState].
 */
class AppStore(
    initialState: AppState = AppState(),
) : Store<AppState, AppAction>(initialState, ::appStateReducer)
