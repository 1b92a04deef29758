/*
 * Draws one tab tray grid cell, choosing the UI by item type. Plain tabs render as a grid tab
 * item. Tab groups render as a group card with their own click, long-click, select, close and menu
 * callbacks. Both kinds share one selection state, built from the constructor flags and the item's
 * own focus. The drag interaction state is passed through to either composable.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import mozilla.components.compose.draggable.ItemInteractionState
import org.mozilla.fenix.tabgroups.TabGroupCard
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.ui.tabitems.TabGridTabItem
import org.mozilla.fenix.tabstray.ui.tabitems.TabsTrayItemClickHandler
import org.mozilla.fenix.tabstray.ui.tabitems.TabsTrayItemSelectionState

class TabGridItemContentLambda(
    private val item: TabsTrayItem,
    private val focusedFlag: Boolean,
    private val selectedFlag: Boolean,
    private val enabledFlag: Boolean,
    private val swipeState: SwipeToDismissBoxState,
    private val onClick: (TabsTrayItem) -> Unit,
    private val onLongClick: (TabsTrayItem) -> Unit,
    private val index: Int,
    private val draggable: Boolean,
    private val onGroupClick: (TabsTrayItem) -> Unit,
    private val onGroupLongClick: (TabsTrayItem) -> Unit,
    private val onGroupSelect: (TabsTrayItem) -> Unit,
    private val onGroupClose: (TabsTrayItem) -> Unit,
    private val onGroupMenu: (TabsTrayItem) -> Unit,
) {
	@Composable
	operator fun invoke(state: ItemInteractionState) {
		val focused = item.isFocused
		// The showing slot takes focusedFlag and checkable takes enabledFlag, while focused comes
		// from the item itself.
		val selectionState = TabsTrayItemSelectionState(showing = focusedFlag, focused = focused, selected = selectedFlag, checkable = enabledFlag)
		when (item) {
			is TabsTrayItem.Tab -> {
				// A tab is closeable only when it is not selected. The draggable flag is what gets
				// passed as menuExpanded.
				TabGridTabItem(tab = item, swipeState = swipeState, closeable = !selectedFlag, interactionState = state, onClick = onClick, onLongClick = onLongClick, index = index, selection = selectionState, menuExpanded = draggable)
			}
			is TabsTrayItem.TabGroup -> {
				// A new click handler is built on each recomposition from the draggable flag and
				// the long-click callback.
				val clickHandler = TabsTrayItemClickHandler(draggable, onLongClick)
				// Each wrapper is remembered against both its callback and the item, so it binds
				// the current item and is rebuilt only when either changes. onGroupSelect and
				// onGroupClose are passed through unwrapped.
				TabGroupCard(tabGroup = item, state = selectionState, handler = clickHandler, modifier = state, onSelectItemSelect = remember(onGroupClick, item) { { onGroupClick(item) } }, onLongClick = remember(onGroupLongClick, item) { { onGroupLongClick(item) } }, onClick = onGroupSelect, onGroupClose = onGroupClose, onGroupMenu = remember(onGroupMenu, item) { { onGroupMenu(item) } })
			}
		}
	}
}
