/*
 * Composable callback that renders one expanded tab group through the fragment's
 * RenderExpandedTabGroup. It passes the destination, the tab selection handler and the expansion
 * flag in that order, all fixed until a new instance is built.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.compose.runtime.Composable
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination

/**
 * Renders the expanded tab group.
 */
class RenderExpandedTabGroupLambda(
    val fragment: TabManagementFragment,
    val group: TabManagerNavDestination.ExpandedTabGroup,
    val onTabSelected: (TabsTrayItem.Tab) -> Unit,
    val isExpanded: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(fragment) {
            RenderExpandedTabGroup(
                group,
                onTabSelected,
                isExpanded,
            )
        }
    }
}
