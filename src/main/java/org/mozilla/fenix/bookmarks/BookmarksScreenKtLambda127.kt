/*
 * Dispatches CancelTapped for the open-all-tabs dialog each time it is invoked.
 */
package org.mozilla.fenix.bookmarks

class BookmarksScreenKtLambda127(
    private val store: BookmarksStore
) : Function0<Unit> {
    override fun invoke() {
        store.dispatch(OpenTabsConfirmationDialogAction.CancelTapped)
    }
}
