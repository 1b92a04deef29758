package org.mozilla.fenix.bookmarks

/**
 * What the user does on the edit-bookmark screen.
 */
sealed interface EditBookmarkAction : BookmarksAction {
    /**
     * The bookmark's URL was changed to [url].
     */
    data class URLChanged(val url: String) : EditBookmarkAction

    /**
     * The bookmark's folder was tapped: the folder picker opens.
     */
    data object FolderClicked : EditBookmarkAction
}
