/*
 * Click handler that dispatches FolderClicked to the store each time it is invoked.
 */
package org.mozilla.fenix.bookmarks

class BookmarksScreenKtLambda107(
    private val store: BookmarksStore,
) : Function0<Unit> {
    override fun invoke() {
        store.dispatch(EditBookmarkAction.FolderClicked)
    }
}
