package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import mozilla.components.compose.draggable.GridInteractionStateImpl
import mozilla.components.compose.draggable.InteractableDragItemContainer
import mozilla.components.compose.draggable.ItemInteractionHandler
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState

/**
 * A cell of the tab grid: the tab or group at an index, in a container that the user drags to
 * reorder it, unless the grid shows the tabs of an [expanded] group.
 *
 * @param scope The box of the grid.
 * @param header The grid's first item, which comes before the cells.
 * @param onSelect Called when an item is clicked in the normal mode.
 * @param onClose Called when a tab is swiped away or closed.
 * @param onShare Called on a long press that doesn't drag, which selects the item.
 * @param onMove Called when an unselected item is clicked in the select mode.
 * @param onPin Called when a selected item is clicked in the select mode.
 * @param onGroup Called when a tab of a group is clicked.
 * @param onMenu Called to close a group.
 * @param title What screen readers say of a dragged cell.
 * @param onDrag Called when a drag starts.
 * @param semantics What screen readers tell of the items.
 * @param selection The group whose menu is open, if any.
 */
class TabGridCellContentLambda(
    private val items: List<TabsTrayItem>,
    private val geometry: TabReorderGeometry,
    private val handler: ItemInteractionHandler,
    private val scope: BoxWithConstraintsScope,
    private val header: (@Composable () -> Unit)?,
    private val expanded: Boolean,
    private val mode: TabsTrayState.Mode,
    private val interactionState: GridInteractionStateImpl,
    private val onSelect: (TabsTrayItem) -> Unit,
    private val onClose: (TabsTrayItem) -> Unit,
    private val onShare: (TabsTrayItem) -> Unit,
    private val onMove: (TabsTrayItem) -> Unit,
    private val onPin: (TabsTrayItem) -> Unit,
    private val onGroup: (TabsTrayItem) -> Unit,
    private val onMenu: (TabsTrayItem) -> Unit,
    private val title: String,
    private val onDrag: () -> Unit,
    private val semantics: TabCollectionSemantics,
    private val selection: MutableState<TabsTrayItem?>,
) : (LazyGridItemScope, Int, TabsTrayItem, Composer, Int) -> Unit {
    /**
     * Composes the cell in [composer], which the grid passes itself.
     */
    override fun invoke(itemScope: LazyGridItemScope, index: Int, item: TabsTrayItem, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Cell(itemScope, index, item) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Cell(itemScope: LazyGridItemScope, index: Int, item: TabsTrayItem) {
        val swipeState = rememberSwipeToDismissBoxState()
        LaunchedEffect(swipeState.currentValue) {
            if (swipeState.currentValue != SwipeToDismissBoxValue.Settled) onClose(item)
        }
        val selecting = mode is TabsTrayState.Mode.Select
        val selected = selecting && (mode as TabsTrayState.Mode.Select).selectedItems.any { it.id == item.id }
        val click: (TabsTrayItem) -> Unit = when {
            !selecting -> onSelect
            selected -> onPin
            else -> onMove
        }
        val draggable = !expanded && !selecting
        val actions = rememberTabReorderActions(item, items, index, geometry, draggable, handler)
        with(itemScope) {
            InteractableDragItemContainer(
                interactionState,
                item.id,
                index + if (header != null) 1 else 0,
                title,
                draggable,
                onDrag,
            ) { state ->
                Box(Modifier.semantics { customActions = actions }) {
                    TabGridItemContentLambda(
                        item = item,
                        focusedFlag = selecting,
                        selectedFlag = selected,
                        enabledFlag = true,
                        swipeState = swipeState,
                        onClick = click,
                        onLongClick = onShare,
                        index = index,
                        draggable = draggable,
                        onGroupClick = click,
                        onGroupLongClick = onShare,
                        onGroupSelect = onGroup,
                        onGroupClose = onMenu,
                        onGroupMenu = { selection.value = it },
                    )(state)
                }
            }
        }
    }
}
