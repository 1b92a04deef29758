/*
 * Callback taking one argument of type Any?, cast according to classId. With 0 it treats the
 * argument as a tab and asks the tab manager controller to delete it. With any other value it
 * treats it as exceptions fragment state and pushes its items into the login exceptions view.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.fragment.app.Fragment
import org.mozilla.fenix.exceptions.login.ExceptionsFragmentState
import org.mozilla.fenix.exceptions.login.LoginExceptionsFragment
import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * Shared by two call sites; [classId] selects which one runs.
 */
class TabDeletionOrExceptionsUpdateLambda(
    val target: Fragment,
    val classId: Byte,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (classId.toInt()) {
            0 -> {
                val fragment = target as TabManagementFragment
                // The argument must be a TabsTrayItem.Tab in this branch, or the cast throws
                // ClassCastException.
                val tab = item as TabsTrayItem.Tab
                fragment.tabManagerInteractor.controller.handleTabDeletion(tab)
            }
            else -> {
                val fragment = target as LoginExceptionsFragment
                val state = item as ExceptionsFragmentState
                fragment.exceptionsView.update(state.items)
            }
        }
    }
}
