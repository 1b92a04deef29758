package org.mozilla.fenix.bookmarks

/**
 * The warning shown before the bookmarks of a folder open as tabs.
 */
sealed interface OpenTabsConfirmationDialog {
    /**
     * No warning shows.
     */
    data object None : OpenTabsConfirmationDialog

    /**
     * The warning shows for the folder with [guid], whose bookmarks open as [numberOfTabs] tabs.
     */
    data class Presenting(val guid: String, val numberOfTabs: Int) : OpenTabsConfirmationDialog
}
