package org.mozilla.fenix.components.menu

import androidx.compose.runtime.MutableState
import org.mozilla.fenix.components.menu.store.MenuAction
import org.mozilla.fenix.settings.autofill.ui.AutofillSettingsBackClicked
import org.mozilla.fenix.settings.autofill.ui.AutofillSettingsStore

/**
 * Action selected by [classId]: sends [MenuAction.Navigate.Settings] to the menuStore of a
 * [MenuDialogFragment], dispatches [AutofillSettingsBackClicked] to an [AutofillSettingsStore],
 * or sets a boolean [MutableState] to false.
 */
class MenuDialogFragmentLambda48(
    private val target: Any,
    private val classId: Byte,
) : Function0<Unit> {
    override fun invoke() {
        // Values 0 and 1 select a store action. Every other value treats target as a boolean
        // MutableState, so a mismatched target fails the cast at runtime.
        when (classId) {
            0.toByte() -> (target as MenuDialogFragment).menuStore.dispatch(MenuAction.Navigate.Settings)
            1.toByte() -> (target as AutofillSettingsStore).dispatch(AutofillSettingsBackClicked)
            else -> (target as MutableState<Boolean>).value = false
        }
    }
}
