package org.mozilla.fenix.bookmarks

/**
 * What happens on the warning before a folder's bookmarks open as tabs.
 */
sealed interface OpenTabsConfirmationDialogAction : BookmarksAction {
    /**
     * The warning shows for the folder with [guid], holding [numberOfTabs] bookmarks.
     */
    data class Present(val guid: String, val numberOfTabs: Int) : OpenTabsConfirmationDialogAction

    /**
     * The user opens the tabs.
     */
    data object ConfirmTapped : OpenTabsConfirmationDialogAction

    /**
     * The user keeps them closed.
     */
    data object CancelTapped : OpenTabsConfirmationDialogAction
}
