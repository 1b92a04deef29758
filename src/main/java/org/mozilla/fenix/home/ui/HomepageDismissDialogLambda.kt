/*
 * Callback that resets the shared dialog state to Closed.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.MutableState
import org.mozilla.fenix.home.topsites.store.DialogState

/**
 * Dismiss any open dialog or sheet.
 */
class HomepageDismissDialogLambda(
    val state: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        // Composables reading this state stop showing whichever dialog or sheet they showed.
        state.value = DialogState.Closed
    }
}
