package org.mozilla.fenix.home.topsites.store

/**
 * Which of the homepage's add-shortcut dialogs shows.
 */
sealed interface DialogState {
    /**
     * None.
     */
    data object Closed : DialogState

    /**
     * The sheet that offers popular sites and adding a website.
     */
    data object AddShortcutBottomSheet : DialogState

    /**
     * The dialog where the user types a website's name and address.
     */
    data object AddShortcut : DialogState
}
