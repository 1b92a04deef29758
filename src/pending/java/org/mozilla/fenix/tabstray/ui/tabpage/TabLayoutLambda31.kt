/*
 * Fills a lazy grid in three steps: an optional header spanning the whole row, one cell per entry
 * of items through tabGridItems, then a full-width onboarding item. Each cell builds its selection
 * state from mode, the item's focus and the shared state flag, then picks a tab or tab group
 * container by the item's type. The header lambda is also handed to every container. Both
 * container kinds get a drop-target modifier made from the same GridReorderState,
 * reorderingEnabled and mode.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.tabstray.browser.compose.legacy.GridReorderState
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.ui.tabitems.TabsTrayItemSelectionState

/**
 * Content of the tab grid: an optional header, the tab items and a trailing full-width item.
 */
class TabLayoutLambda31(
    private val content: (@Composable () -> Unit)?,
    private val items: List<*>,
    private val showAsSquare: Boolean,
    private val paddingSpacing: Int,
    private val sidePadding: Int,
    private val animateItem: () -> Unit,
    private val spanIndex: Int?,
    private val onSpanClick: () -> Unit,
    private val scope: BoxWithConstraintsScope,
    private val reorderingEnabled: Boolean,
    private val mode: TabsTrayState.Mode,
    private val reorderState: GridReorderState,
    private val onClick: (TabsTrayItem) -> Unit,
    private val onSelect: (TabsTrayItem) -> Unit,
    private val onDeselect: (TabsTrayItem) -> Unit,
    private val onTabCloseClick: (TabsTrayItem) -> Unit,
    private val onTabMediaClick: (TabsTrayItem) -> Unit,
    private val onTabGroupCloseClick: (TabsTrayItem) -> Unit,
    private val onTabGroupMediaClick: (TabsTrayItem) -> Unit,
    private val state: MutableState<Boolean>
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // The null check on this local decides whether a header item is added at all. The same
        // value is then passed to every container.
        val header = content
        if (header != null) {
            // The fixed key must stay distinct from the span item's key and the tab items' keys,
            // since lazy grid keys must be unique. maxLineSpan makes the header fill the row
            // whatever the column count.
            gridScope.item(
                key = "header",
                span = { GridItemSpan(maxLineSpan) }
            ) {
                header()
            }
        }
        // The trailing lambda draws one cell and receives that item's index and the item.
        gridScope.tabGridItems(
            items = items,
            showAsSquare = showAsSquare,
            paddingSpacing = paddingSpacing,
            sidePadding = sidePadding,
            animateItem = animateItem,
            onNavigateToSearch = null
        ) { index, tab ->
            val itemState = TabsTrayItemSelectionState(
                mode.contains(tab),
                tab.isFocused,
                state.value,
                true
            )
            // Both branches build their drop-target modifier from the enclosing
            // BoxWithConstraintsScope. They differ in the container used, with
            // AnimatedGroupItemContainer for groups, and in which close and media callbacks they
            // receive.
            when (tab) {
                is TabsTrayItem.Tab -> {
                    ItemContainer(
                        tab = tab,
                        itemState = itemState,
                        index = index,
                        reorderDropTargetModifier = scope.createReorderDropTargetModifier(
                            reorderState = reorderState,
                            reorderingEnabled = reorderingEnabled,
                            mode = mode
                        ),
                        header = header,
                        onClick = onClick,
                        onSelect = onSelect,
                        onDeselect = onDeselect,
                        onCloseClick = onTabCloseClick,
                        onMediaClick = onTabMediaClick
                    )
                }
                is TabsTrayItem.TabGroup -> {
                    AnimatedGroupItemContainer(
                        tabGroup = tab,
                        itemState = itemState,
                        index = index,
                        reorderDropTargetModifier = scope.createReorderDropTargetModifier(
                            reorderState = reorderState,
                            reorderingEnabled = reorderingEnabled,
                            mode = mode
                        ),
                        header = header,
                        onClick = onClick,
                        onSelect = onSelect,
                        onDeselect = onDeselect,
                        onCloseClick = onTabGroupCloseClick,
                        onMediaClick = onTabGroupMediaClick
                    )
                }
            }
        }
        // Added after all tab cells, this item is the grid's last entry and spans the full row. It
        // hands spanIndex, which may be null, and onSpanClick to SpanTabGridOnboarding.
        gridScope.item(
            key = "span",
            span = { GridItemSpan(maxLineSpan) }
        ) {
            SpanTabGridOnboarding(spanIndex, onSpanClick)
        }
    }
}
