/*
 * Adapts three unrelated no-argument callbacks to one function type; a byte chosen at construction
 * decides how the single captured target is cast and what invoke does with it.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.compose.runtime.MutableState
import mozilla.components.feature.downloads.ui.DownloadCancelDialogFragment
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction

// Shared () -> Any? lambda; lambdaType selects which captured target is used.
class TabManagementFragmentLambda51(
    private val target: Any,
    private val lambdaType: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (lambdaType.toInt()) {
            0 -> {
                (target as TabManagementFragment).tabsTrayStore.dispatch(TabGroupAction.AddToNewTabGroup)
                return Unit
            }
            1 -> {
                // Returns the value stored under KEY_SOURCE in the fragment's arguments, the only
                // branch whose result is not Unit.
                val source = (target as DownloadCancelDialogFragment).safeArguments.getString("KEY_SOURCE")

                return source
            }
            else -> {
                (target as MutableState<Boolean>).value = true

                return Unit
            }
        }
    }
}
