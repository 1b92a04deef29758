/*
 * Renders a localized text button whose click dispatches ConfirmTapped. The click lambda captures
 * the store, so every tap goes to the store passed to the constructor.
 */
package org.mozilla.fenix.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mozilla.components.compose.base.button.TextButton
import org.mozilla.fenix.R

/**
 * Confirm button of the "open all tabs" confirmation dialog.
 */
class BookmarksScreenKtLambda116(
    private val store: BookmarksStore
) {
    @Composable
    operator fun invoke() {
        TextButton(
            stringResource(R.string.open_all_warning_confirm),
            { store.dispatch(OpenTabsConfirmationDialogAction.ConfirmTapped) }
        )
    }
}
