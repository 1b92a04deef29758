package org.mozilla.fenix.bookmarks

/**
 * What happens on the folder picker.
 */
sealed interface SelectFolderAction : BookmarksAction {
    /**
     * The storage gave the [folders] to pick from.
     */
    data class FoldersLoaded(val folders: List<BookmarkItem.Folder>) : SelectFolderAction

    /**
     * The user picked [folder] for the edited bookmark.
     */
    data class ItemClicked(val folder: BookmarkItem.Folder) : SelectFolderAction
}
