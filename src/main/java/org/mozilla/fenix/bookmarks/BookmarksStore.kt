/*
 * Builds the bookmarks store from the reduce function below and the given middleware. reduce turns
 * each action into a new state. Actions that only cause work elsewhere leave the state unchanged.
 */
package org.mozilla.fenix.bookmarks

import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store

/**
 * The store of the bookmarks screens.
 */
class BookmarksStore(
    initialState: BookmarksState = BookmarksState(),
    middleware: List<Middleware<BookmarksState, BookmarksAction>> = emptyList(),
) : Store<BookmarksState, BookmarksAction>(initialState, ::reduce, middleware)

private fun reduce(state: BookmarksState, action: BookmarksAction): BookmarksState = when (action) {
    BookmarksAction.SearchClicked -> state.copy(searching = true)
    is BookmarksAction.FolderLoaded -> state.copy(bookmarkItems = action.items, isLoading = false)
    is BookmarksAction.EditBookmarkLoaded ->
        state.copy(bookmarksEditBookmarkState = BookmarksEditBookmarkState(action.bookmark, action.folder))
    /**
     * Back first closes an open folder picker and only otherwise ends the search. With the picker
     * open while searching, it takes two backs to end the search.
     */
    BackClicked -> when {
        state.bookmarksSelectFolderState != null -> state.copy(bookmarksSelectFolderState = null)
        else -> state.copy(searching = false)
    }
    is EditBookmarkAction.URLChanged -> state.copy(
        bookmarksEditBookmarkState = state.bookmarksEditBookmarkState?.let {
            // Ignored while no bookmark is being edited, so a null edit state stays null.
            it.copy(bookmark = it.bookmark.copy(url = action.url))
        },
    )
    is SelectFolderAction.FoldersLoaded -> state.copy(bookmarksSelectFolderState = BookmarksSelectFolderState(action.folders))
    is SelectFolderAction.ItemClicked -> state.copy(
        bookmarksEditBookmarkState = state.bookmarksEditBookmarkState?.copy(folder = action.folder),
        bookmarksSelectFolderState = null,
    )
    is OpenTabsConfirmationDialogAction.Present ->
        state.copy(openTabsConfirmationDialog = OpenTabsConfirmationDialog.Presenting(action.guid, action.numberOfTabs))
    /**
     * Both actions clear the dialog. The middleware reads the folder's guid from the state as it
     * was before this runs.
     */
    OpenTabsConfirmationDialogAction.ConfirmTapped, OpenTabsConfirmationDialogAction.CancelTapped ->
        state.copy(openTabsConfirmationDialog = OpenTabsConfirmationDialog.None)
    /**
     * These change no state; the middleware navigates or reads the storage for them.
     */
    EditBookmarkAction.FolderClicked, is BookmarksAction.FolderRowClicked, is BookmarksListMenuAction -> state
}
