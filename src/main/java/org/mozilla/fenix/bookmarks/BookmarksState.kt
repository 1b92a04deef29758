package org.mozilla.fenix.bookmarks

import mozilla.components.lib.state.State

/**
 * The state of the bookmarks screens.
 *
 * @property bookmarkItems The folders and bookmarks of the folder shown.
 * @property isLoading Whether they are still being read from the storage.
 * @property searching Whether the user is searching the bookmarks.
 * @property bookmarksEditBookmarkState The bookmark being edited, if any.
 * @property bookmarksSelectFolderState The folders to move the edited bookmark to, while the user
 * picks one.
 * @property openTabsConfirmationDialog The warning before a folder's bookmarks open as tabs.
 */
data class BookmarksState(
    val bookmarkItems: List<BookmarkItem> = emptyList(),
    val isLoading: Boolean = true,
    val searching: Boolean = false,
    val bookmarksEditBookmarkState: BookmarksEditBookmarkState? = null,
    val bookmarksSelectFolderState: BookmarksSelectFolderState? = null,
    val openTabsConfirmationDialog: OpenTabsConfirmationDialog = OpenTabsConfirmationDialog.None,
) : State {
    /**
     * Whether the user is searching the bookmarks.
     */
    fun isSearching() = searching
}
