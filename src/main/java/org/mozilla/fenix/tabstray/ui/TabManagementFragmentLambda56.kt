/*
 * Re-invokes the fragment's RenderDeleteTabGroupConfirmationDialog composable for the captured
 * dialog destination when Compose restarts that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.tabstray.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination

// Restart lambda for RenderDeleteTabGroupConfirmationDialog.
class TabManagementFragmentLambda56(
    private val fragment: TabManagementFragment,
    private val dialog: TabManagerNavDestination.DeleteTabGroupConfirmationDialog,
    private val baseFlags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // OR-ing 1 into the captured baseFlags forces the body to run; the flags argument passed
        // to invoke is not consulted.
        fragment.RenderDeleteTabGroupConfirmationDialog(dialog, composer, updateChangedFlags(baseFlags or 1))
    }
}
