package org.mozilla.fenix.bookmarks

import mozilla.components.lib.state.Action

/**
 * The actions of the [BookmarksStore].
 */
sealed interface BookmarksAction : Action {
    /**
     * The search button was tapped.
     */
    data object SearchClicked : BookmarksAction

    /**
     * The storage gave the [items] of the folder shown.
     */
    data class FolderLoaded(val items: List<BookmarkItem>) : BookmarksAction

    /**
     * The storage gave the [bookmark] to edit and its [folder].
     */
    data class EditBookmarkLoaded(val bookmark: BookmarkItem.Bookmark, val folder: BookmarkItem.Folder) :
        BookmarksAction

    /**
     * The row of [folder] was tapped: the folder opens.
     */
    data class FolderRowClicked(val folder: BookmarkItem.Folder) : BookmarksAction
}
