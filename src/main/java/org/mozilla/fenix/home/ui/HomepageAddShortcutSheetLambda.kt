/*
 * Opens the homepage add-shortcut bottom sheet as a no-argument callback. It first dispatches
 * AddShortcutSheetShown with the HOMEPAGE entry point to the app store, then writes the shared
 * dialog state.
 */
package org.mozilla.fenix.home.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.topsites.AddShortcutEntryPoint
import org.mozilla.fenix.home.topsites.store.DialogState

class HomepageAddShortcutSheetLambda(
    val context: Context,
    val state: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        // Record that the add-shortcut sheet was shown from the homepage.
        context.components.appStore.dispatch(
            AppAction.ShortcutAction.AddShortcutSheetShown(
                entryPoint = AddShortcutEntryPoint.HOMEPAGE,
            ),
        )
        // Composables reading this state switch to the bottom sheet, and the assignment replaces
        // any dialog value set before.
        state.value = DialogState.AddShortcutBottomSheet
    }
}
