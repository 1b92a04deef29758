/*
 * Callback whose result depends on classId. With 0 it dispatches onboarding dismissed to the tab
 * management fragment's store and returns Unit. With any other value it returns the integer
 * message argument of a denied permission dialog.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.fragment.app.Fragment
import mozilla.components.feature.downloads.dialog.DeniedPermissionDialogFragment
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

/**
 * Shared by two call sites; [classId] selects which one runs.
 */
class OnboardingDismissedOrMessageLambda(
    val target: Fragment,
    val classId: Byte,
) : () -> Any? {
    /**
     * Each branch casts target, so classId must match the target's real type or the call throws
     * ClassCastException. requireNotNull throws if the dialog has no arguments bundle.
     */
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            (target as TabManagementFragment).tabsTrayStore.dispatch(TabGroupAction.OnboardingDismissed)
            Unit
        }
        else -> requireNotNull((target as DeniedPermissionDialogFragment).arguments).getInt("KEY_MESSAGE")
    }
}
