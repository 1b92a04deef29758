/*
 * Composable callback that renders the main tabs tray through the fragment's RenderTabsTray. It
 * forwards the captured tray state, the tab selection handler and the optional selected tab id,
 * all fixed at construction.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.compose.runtime.Composable
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState

class RenderTabsTrayLambda(
    val fragment: TabManagementFragment,
    val state: TabsTrayState,
    val onTabSelected: (TabsTrayItem.Tab) -> Unit,
    val selectedTabId: Int?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(fragment) {
            RenderTabsTray(
                state = state,
                onTabSelected = onTabSelected,
                selectedTabId = selectedTabId,
            )
        }
    }
}
