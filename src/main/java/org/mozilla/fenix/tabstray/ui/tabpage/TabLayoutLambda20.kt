/*
 * Answers one of two yes/no questions picked by classId: with 0, whether the tab group onboarding
 * item is among the visible list items; with any other value, whether the prompt dialog's
 * arguments set the many-alerts flag.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.lazy.LazyListState
import mozilla.components.feature.prompts.dialog.AbstractPromptTextDialogFragment

class TabLayoutLambda20(
    private val target: Any?,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                // any returns false when no items are visible.
                return (target as LazyListState).layoutInfo.visibleItemsInfo.any { it.key == "tab_group_onboarding" }
            }
            else -> {
                return (target as AbstractPromptTextDialogFragment).safeArguments.getBoolean("KEY_MANY_ALERTS")
            }
        }
    }
}
