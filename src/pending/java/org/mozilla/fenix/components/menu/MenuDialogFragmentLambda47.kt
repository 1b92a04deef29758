package org.mozilla.fenix.components.menu

import org.mozilla.fenix.components.menu.store.MenuAction

/**
 * Sends [MenuAction.OnSummarizationMenuExposed] to the menuStore.
 *
 * @param fragment that contains the menuStore.
 */
class MenuDialogFragmentLambda47(
    private val fragment: MenuDialogFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Each call dispatches the action once, so calling it again dispatches it again.
        fragment.menuStore.dispatch(MenuAction.OnSummarizationMenuExposed)
    }
}
