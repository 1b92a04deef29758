/*
 * Adapts three one-argument callbacks to a single function type; the constructor's byte picks the
 * branch, and both the target and the argument are cast to the types that branch expects, so a
 * mismatched pair fails with a ClassCastException.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.fragment.findNavController
import org.mozilla.fenix.experiments.UninstallSurveyBottomSheetFragment
import org.mozilla.fenix.ext.openToBrowser
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.tabstray.data.TabsTrayItem

// Shared (Any?) -> Any? lambda; lambdaType selects which captured target is used.
class TabManagementFragmentLambda60(
    private val target: Any,
    private val lambdaType: Byte,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (lambdaType.toInt()) {
            0 -> {
                // Only tabs are forwarded to the click handler.
                val onItemClick = target as (Any?) -> Any?
                val item = p1 as TabsTrayItem
                if (item is TabsTrayItem.Tab) {
                    onItemClick(item)
                }
                return Unit
            }
            1 -> {
                // Releases the selection when the effect leaves the composition.
                val manager = target as androidx.compose.foundation.text.selection.SelectionManager
                val scope = p1 as DisposableEffectScope
                // Returns the DisposableEffectResult from onDispose, which is what a
                // DisposableEffect block must yield.
                return scope.onDispose { manager.onRelease() }
            }
            else -> {
                // Any byte other than 0 or 1 ends here, where the argument must be a String.
                val fragment = target as UninstallSurveyBottomSheetFragment
                val url = p1 as String
                // The fragment first navigates to the browser, then hands the received string to
                // loadUrlOrSearch.
                fragment.findNavController().openToBrowser()
                fragment.requireComponents.useCases.fenixBrowserUseCases
                    .loadUrlOrSearch(url, true)
                return Unit
            }
        }
    }
}
