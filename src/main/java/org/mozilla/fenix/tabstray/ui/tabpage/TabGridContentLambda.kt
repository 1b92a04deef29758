/*
 * Fills a lazy grid with the tab tray's rows in a fixed order. An optional header comes first,
 * then every tab item through tabGridItems, then a full-width footer. The constructor carries all
 * the callbacks, state and layout values that each cell needs. These are forwarded as a whole into
 * the per-cell content lambda. The footer gets only the count and its click callback.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import mozilla.components.compose.draggable.GridInteractionStateImpl
import mozilla.components.compose.draggable.ItemInteractionHandler
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState

class TabGridContentLambda(
    private val header: (@Composable () -> Unit)?,
    private val items: List<TabsTrayItem>,
    private val columns: Int,
    private val spacing: Int,
    private val onEmpty: () -> Unit,
    private val semantics: TabCollectionSemantics,
    private val spanCount: Int?,
    private val spanContent: () -> Unit,
    private val showingState: State<Boolean>,
    private val geometry: TabReorderGeometry,
    private val handler: ItemInteractionHandler,
    private val scope: BoxWithConstraintsScope,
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
    private val selection: MutableState<TabsTrayItem?>,
) : Function1<LazyGridScope, Unit> {
    /**
     * The parameter named scope is the LazyGridScope receiving rows; the constructor field of the
     * same name is a BoxWithConstraintsScope, reached below as this.scope.
     */
    override fun invoke(scope: LazyGridScope) {
        // The header is added only when one is supplied. Its row spans every column via
        // maxLineSpan.
        header?.let { headerContent ->
            scope.item(key = "header", span = { GridItemSpan(maxLineSpan) }) { headerContent() }
        }

        // The showing flag is read from state when the grid content runs, so changes to it trigger
        // recomposition. The cell lambda gets the same items, semantics and header as the grid
        // call.
        scope.tabGridItems(items = items, showing = showingState.value, columns = columns, spacing = spacing, semantics = semantics, onEmpty = onEmpty, content = composableLambdaInstance(
			428229591,
			true,
			TabGridCellContentLambda(
				items = items,
				geometry = geometry,
				handler = handler,
				scope = this.scope,
				header = header,
				expanded = expanded,
				mode = mode,
				interactionState = interactionState,
				onSelect = onSelect,
				onClose = onClose,
				onShare = onShare,
				onMove = onMove,
				onPin = onPin,
				onGroup = onGroup,
				onMenu = onMenu,
				title = title,
				onDrag = onDrag,
				semantics = semantics,
				selection = selection
			)
		))


        // The footer is always added last and spans the full line. Its fixed key "span", like
        // "header", keeps these rows identifiable across recompositions.
        scope.item(
            key = "span",
            span = { GridItemSpan(maxLineSpan) },
            content = { TabGridBottomSpacerLambda(spanCount, spanContent)(this) }
        )
    }
}
