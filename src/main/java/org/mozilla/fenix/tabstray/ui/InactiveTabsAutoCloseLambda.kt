/*
 * Turns on auto-close for inactive tabs through the controller, then shows a confirmation snackbar
 * from a coroutine.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

class InactiveTabsAutoCloseLambda(
    val fragment: TabManagementFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            tabManagerInteractor.controller.handleEnableInactiveTabsAutoCloseClicked()

            // The coroutine uses the fragment lifecycle's scope, so it is cancelled if the
            // fragment is destroyed before the snackbar runs.
            lifecycle.coroutineScope.launch {
                showInactiveTabsAutoCloseConfirmationSnackbarBlock(this@with)
            }
        }
    }
}
