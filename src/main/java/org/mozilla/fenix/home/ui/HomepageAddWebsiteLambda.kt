/*
 * Opens the add-website dialog as a no-argument callback: invoke dispatches AddWebsiteDialogShown
 * to the app store and then sets the shared dialog state to AddShortcut.
 */
package org.mozilla.fenix.home.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.topsites.store.DialogState

/** Open the "add website" dialog. */
class HomepageAddWebsiteLambda(
    val context: Context,
    val state: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        // Record that the add-website dialog was shown.
        context.components.appStore.dispatch(
            AppAction.ShortcutAction.AddWebsiteDialogShown,
        )
        // The state holds a single DialogState, so this value replaces whatever dialog or sheet
        // was set before.
        state.value = DialogState.AddShortcut
    }
}
