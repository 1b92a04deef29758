package org.mozilla.fenix.components.menu.store

import mozilla.components.lib.state.Action

/**
 * What the user picks in the main menu.
 */
sealed interface MenuAction : Action {
    /**
     * The items that act on the page or go elsewhere, and close the menu.
     */
    sealed interface Navigate : MenuAction {
        /**
         * Stop loading the page.
         */
        data object Stop : Navigate
    }
}
