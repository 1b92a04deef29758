/*
 * Runs one of two no-argument actions picked by classId. Id 0 closes the dialog held in a
 * MutableState; any other id pops the back stack of a CreditCardEditorFragment.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController

import org.mozilla.fenix.home.topsites.store.DialogState
import org.mozilla.fenix.settings.creditcards.CreditCardEditorFragment

/**
 * A wrapper class for a few actions without arguments, chosen by [classId]:
 * closing a dialog or leaving the credit card editor.
 */
class HomepageDialogLambda(
    val target: Any,
    val classId: Byte
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // Composables that read this state recompose and see DialogState.Closed.
            0.toByte() -> (target as MutableState<DialogState>).value = DialogState.Closed

            else -> (target as CreditCardEditorFragment).findNavController().popBackStack()
        }
    }
}
