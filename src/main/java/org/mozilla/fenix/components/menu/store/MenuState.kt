package org.mozilla.fenix.components.menu.store

import mozilla.components.lib.state.State

/**
 * The state of the main menu; the items that it shows keep none of their own.
 */
class MenuState : State
