/*
 * Renders the cancel text button for the open-all-tabs dialog. Each tap dispatches CancelTapped to
 * the given store, the same action that BookmarksScreenKtLambda127 sends.
 */
package org.mozilla.fenix.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mozilla.components.compose.base.button.TextButton
import org.mozilla.fenix.R

class BookmarksScreenKtLambda117(
    private val store: BookmarksStore
) {
    @Composable
    operator fun invoke() {
        TextButton(
            stringResource(R.string.open_all_warning_cancel),
            { store.dispatch(OpenTabsConfirmationDialogAction.CancelTapped) }
        )
    }
}
