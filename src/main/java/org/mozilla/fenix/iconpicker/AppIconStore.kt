/*
 * Holds the selected launcher icon. Each dispatched Selected action passes through the given
 * middlewares, then through reduce, which copies the state with the chosen icon.
 */
package org.mozilla.fenix.iconpicker

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store

/**
 * The store of the icon selection screen.
 */
class AppIconStore(
    initialState: AppIconState,
    middlewares: List<Middleware<AppIconState, AppIconAction>>,
) : Store<AppIconState, AppIconAction>(initialState, ::reduce, middlewares)

/**
 * The when covers every action of the sealed interface; selecting the icon already selected yields
 * an equal state.
 */
private fun reduce(state: AppIconState, action: AppIconAction): AppIconState = when (action) {
    is AppIconAction.Selected -> state.copy(selectedAppIcon = action.appIcon)
}
