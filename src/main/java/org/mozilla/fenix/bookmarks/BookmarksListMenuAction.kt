package org.mozilla.fenix.bookmarks

/**
 * What the user picks in the menu of a row of the bookmarks list.
 */
sealed interface BookmarksListMenuAction : BookmarksAction {
    /**
     * The menu of a folder's row.
     */
    sealed interface Folder : BookmarksListMenuAction {
        /**
         * Open the bookmarks of [folder] as new tabs.
         */
        data class OpenAllInNormalTabClicked(val folder: BookmarkItem.Folder) : Folder
    }

    /**
     * The menu of a bookmark's row.
     */
    sealed interface Bookmark : BookmarksListMenuAction {
        /**
         * Edit [bookmark].
         */
        data class EditClicked(val bookmark: BookmarkItem.Bookmark) : Bookmark
    }
}
