package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mozilla.components.compose.draggable.GridInteractionStateImpl
import mozilla.components.compose.draggable.ItemInteractionHandler
import mozilla.components.compose.draggable.ListInteractionStateImpl
import org.mozilla.fenix.R
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.ui.tabitems.TabListShapeInfo

/**
 * The tabs and groups of a page, in a grid when [gridView], else in a list, scrolled to
 * [selectedIndex]. The user drags them to reorder them when [dragEnabled], unless they are the
 * tabs of an [expanded] group.
 *
 * @param header The page's first item, if any; [onHeaderShown] is called once it is in view.
 * @param onClick Called when an item is clicked in the normal mode.
 * @param onClose Called to close a tab, or by a group's button in the list.
 * @param onSelect Called when an item is selected.
 * @param onDeselect Called when an item is deselected.
 * @param onMove Called when an item is moved next to another: after it when the flag is true.
 * @param menuItem The group whose menu is open, if any.
 */
@Composable
fun TabLayout(
    items: List<TabsTrayItem>,
    mode: TabsTrayState.Mode,
    gridView: Boolean,
    dragEnabled: Boolean,
    expanded: Boolean,
    selectedIndex: Int?,
    header: (@Composable () -> Unit)?,
    onHeaderShown: () -> Unit,
    onClick: (TabsTrayItem) -> Unit,
    onClose: (TabsTrayItem) -> Unit,
    onSelect: (TabsTrayItem) -> Unit,
    onDeselect: (TabsTrayItem) -> Unit,
    onMove: (TabsTrayItem, TabsTrayItem, Boolean) -> Unit,
    menuItem: MutableState<TabsTrayItem?>,
) {
    val latestItems by rememberUpdatedState(items)
    val latestOnMove by rememberUpdatedState(onMove)
    val handler = remember {
        ItemInteractionHandler { key, targetKey, after ->
            val item = latestItems.firstOrNull { it.id == key }
            val target = latestItems.firstOrNull { it.id == targetKey }
            if (item != null && target != null) latestOnMove(item, target, after)
        }
    }
    val label = stringResource(R.string.tab_tray_dragging)
    if (gridView) {
        val gridState = rememberLazyGridState(selectedIndex ?: 0)
        val interactionState = remember(gridState) { GridInteractionStateImpl(gridState, handler) }
        val showing = remember { mutableStateOf(true) }
        val gridHeader: (@Composable () -> Unit)? = header?.let { content ->
            {
                content()
                LaunchedEffect(Unit) { onHeaderShown() }
            }
        }
        BoxWithConstraints {
            val columns = maxOf(1, (maxWidth / GRID_CELL_WIDTH.dp).toInt())
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                state = gridState,
                content = TabGridContentLambda(
                    header = gridHeader,
                    items = items,
                    columns = columns,
                    spacing = GRID_SPACING,
                    onEmpty = {},
                    semantics = TabCollectionSemantics(items.size, columns),
                    spanCount = null,
                    spanContent = {},
                    showingState = showing,
                    geometry = TabReorderGeometry(columns),
                    handler = handler,
                    scope = this,
                    expanded = expanded || !dragEnabled,
                    mode = mode,
                    interactionState = interactionState,
                    onSelect = onClick,
                    onClose = onClose,
                    onShare = onSelect,
                    onMove = onSelect,
                    onPin = onDeselect,
                    onGroup = onClick,
                    onMenu = {},
                    title = label,
                    onDrag = {},
                    selection = menuItem,
                ),
            )
        }
    } else {
        val listState = rememberLazyListState(selectedIndex ?: 0)
        val interactionState = remember(listState) { ListInteractionStateImpl(listState, handler) }
        if (header != null) {
            val headerVisible by remember(listState) { derivedStateOf { TabLayoutLambda20(listState, 0)() == true } }
            LaunchedEffect(headerVisible) { if (headerVisible) onHeaderShown() }
        }
        val itemContent = TabLayoutLambda28(
            items = items,
            geometry = TabReorderGeometry(1),
            isDragDisabled = expanded || !dragEnabled || mode is TabsTrayState.Mode.Select,
            handler = handler,
            header = header,
            impl = interactionState,
            label = label,
            mode = mode,
            multiSelectEnabled = true,
            onClick = onClick,
            onCloseClick = onClose,
            onMediaClick = {},
            onSelect = onSelect,
            onDeselect = onDeselect,
            onDragStart = {},
            onDragCancel = {},
            onDragEnd = {},
            semantics = TabCollectionSemantics(items.size, 1),
        )
        LazyColumn(state = listState) {
            if (header != null) item(key = "tab_group_onboarding") { header() }
            itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                itemContent(this, index, index, TabListShapeInfo(index == 0, index == items.lastIndex), item)
            }
        }
    }
}

private const val GRID_CELL_WIDTH = 160
private const val GRID_SPACING = 8
