package org.mozilla.fenix.components.menu.store

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store

/**
 * The store of the main menu: its actions change no state; its middleware does their work.
 */
class MenuStore(
    middleware: List<Middleware<MenuState, MenuAction>>,
) : Store<MenuState, MenuAction>(MenuState(), { state, _ -> state }, middleware)
