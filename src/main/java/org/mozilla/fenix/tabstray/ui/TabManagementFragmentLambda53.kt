/*
 * Re-runs the fragment's RenderAddToTabGroup composable with the given Composer when Compose
 * restarts that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.tabstray.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda for RenderAddToTabGroup.
class TabManagementFragmentLambda53(
    private val fragment: TabManagementFragment,
    baseFlags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Flag value 1 sets the force bit, so the body is executed rather than skipped.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The restart flags are fixed; the captured value is not used.
        fragment.RenderAddToTabGroup(updateChangedFlags(1), composer)
    }
}
