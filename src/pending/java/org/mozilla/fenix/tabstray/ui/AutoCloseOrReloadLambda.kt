/*
 * Callback chosen by classId. With 0 it tells the tabs tray store that the auto-close dialog was
 * shown. Otherwise it makes a tracking protection exceptions interactor reload its exceptions,
 * which is why target is typed Any.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.exceptions.trackingprotection.DefaultTrackingProtectionExceptionsInteractor
import org.mozilla.fenix.tabstray.redux.action.TabsTrayAction

/**
 * Shared by two call sites; [classId] selects which one runs.
 */
class AutoCloseOrReloadLambda(
    val target: Any,
    val classId: Byte,
) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as TabManagementFragment).tabsTrayStore.dispatch(TabsTrayAction.TabAutoCloseDialogShown)
            else -> (target as DefaultTrackingProtectionExceptionsInteractor).reloadExceptions()
        }
    }
}
