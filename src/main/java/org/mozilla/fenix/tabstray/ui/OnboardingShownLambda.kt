/*
 * Callback that tells the fragment's tabs tray store that tab group onboarding has been shown.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

class OnboardingShownLambda(
    val fragment: TabManagementFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.tabsTrayStore.dispatch(TabGroupAction.OnboardingShown)
    }
}
