/*
 * Renders one entry of the reorderable tab list as a tab row or a tab group row, chosen by the
 * item's type. Selection state is built once per call from the mode, the item's focus and the
 * shared isSelectedState. Both branches wrap their row in a ReorderableDragItemContainer tied to
 * the same ListReorderState and the same header-adjusted position. Callbacks from the constructor
 * go straight to the rows, and onItemClick serves both kinds.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.tabstray.browser.compose.ListReorderState
import org.mozilla.fenix.tabstray.browser.compose.ReorderableDragItemContainer
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.ui.tabitems.TabListShapeInfo
import org.mozilla.fenix.tabstray.ui.tabitems.TabsTrayItemSelectionState

/**
 * Item content of the reorderable tab list: wraps each tab or tab group in a drag container.
 */
class TabLayoutLambda26(
    private val mode: TabsTrayState.Mode,
    private val reorderState: ListReorderState,
    private val header: (@Composable () -> Unit)?,
    private val isSelectedState: MutableState<Boolean>,
    private val onTabClose: (TabsTrayItem) -> Unit,
    private val onItemClick: (TabsTrayItem) -> Unit,
    private val onTabGroupCloseClick: (TabsTrayItem) -> Unit,
    private val onTabGroupMediaClick: (TabsTrayItem) -> Unit,
    private val onTabGroupSelect: (TabsTrayItem) -> Unit,
    private val onTabGroupDeselect: (TabsTrayItem) -> Unit,
    private val onTabGroupOverflowClick: (TabsTrayItem) -> Unit
) : @Composable (LazyItemScope, Int, Int, TabListShapeInfo, TabsTrayItem) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        position: Int,
        tabListShapeInfo: TabListShapeInfo,
        item: TabsTrayItem
    ) {
        // mode.contains(item) marks items that are part of the current selection. Reading
        // isSelectedState.value during composition makes every item recompose when that shared
        // flag changes.
        val itemState = TabsTrayItemSelectionState(
            mode.contains(item),
            item.isFocused,
            isSelectedState.value,
            true
        )
        // This is false only for the item whose id equals draggingItemKey; every other item gets
        // true.
        val isNotDragged = reorderState.draggingItemKey != item.id
        // The header, when present, takes the first position of the list.
        val itemPosition = position + if (header == null) 0 else 1
        // Tabs get only the close and click callbacks. Groups also get the media, select, deselect
        // and overflow callbacks.
        when (item) {
            is TabsTrayItem.Tab -> with(scope) {
                ReorderableDragItemContainer(reorderState, item.id, itemPosition) {
                    ReorderableTabListItem(
                        item,
                        tabListShapeInfo,
                        itemState,
                        isNotDragged,
                        onTabClose,
                        onItemClick
                    )
                }
            }
            is TabsTrayItem.TabGroup -> with(scope) {
                ReorderableDragItemContainer(reorderState, item.id, itemPosition) {
                    ReorderableTabGroupListItem(
                        item,
                        onItemClick,
                        tabListShapeInfo,
                        itemState,
                        isNotDragged,
                        onTabGroupCloseClick,
                        onTabGroupMediaClick,
                        onTabGroupSelect,
                        onTabGroupDeselect,
                        onTabGroupOverflowClick
                    )
                }
            }
        }
    }
}
