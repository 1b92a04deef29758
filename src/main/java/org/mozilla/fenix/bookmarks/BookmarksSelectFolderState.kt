package org.mozilla.fenix.bookmarks

/**
 * The [folders] that the edited bookmark can be moved to.
 */
data class BookmarksSelectFolderState(
    val folders: List<BookmarkItem.Folder>,
)
