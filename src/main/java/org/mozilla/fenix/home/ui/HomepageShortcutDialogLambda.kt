/*
 * Runs one of two no-argument actions picked by classId, reading both inputs from first and
 * second. Id 0 expects a Context and a MutableState holding the dialog state. Any other id expects
 * a Gecko autocomplete request and the GeckoResult to pass to dismissSafely.
 */
package org.mozilla.fenix.home.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import mozilla.components.browser.engine.gecko.prompt.dismissSafely

import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.topsites.store.DialogState
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/**
 * A wrapper class for a few actions without arguments, chosen by [classId]:
 * showing the add shortcut dialog or dismissing an autocomplete prompt.
 */
class HomepageShortcutDialogLambda(
    val first: Any,
    val second: Any,
    val classId: Byte
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val context = first as Context
                val state = second as MutableState<DialogState>
                // The app store learns that the add website dialog was shown before the local
                // state changes.
                context.components.appStore.dispatch(
                    AppAction.ShortcutAction.AddWebsiteDialogShown,
                )

                // Composables that read this state recompose with DialogState.AddShortcut.
                state.value = DialogState.AddShortcut
            }

            else -> (first as GeckoSession.PromptDelegate.AutocompleteRequest<*>)
                .dismissSafely(second as GeckoResult<GeckoSession.PromptDelegate.PromptResponse>)
        }
    }
}
