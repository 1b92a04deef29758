package org.mozilla.fenix.bookmarks

/**
 * The [bookmark] being edited and the [folder] it is to be kept in.
 */
data class BookmarksEditBookmarkState(
    val bookmark: BookmarkItem.Bookmark,
    val folder: BookmarkItem.Folder,
)
