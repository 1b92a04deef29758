/*
 * Renders one tab of a draggable tab list by reading drag state from the shared
 * ListInteractionStateImpl, keeping the dragged tab composed, building reorder accessibility
 * actions and placing a TabItemCard inside a drag container. Each call receives the lazy item
 * scope, the tab's index, its page position, shape info and the item itself. The callbacks and
 * settings come from the constructor and are passed through unchanged. The same impl feeds the
 * derived drag flags, the drag container and the card, so they all observe one drag state.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LocalPinnableContainer
import mozilla.components.compose.draggable.InteractableDragItemContainer
import mozilla.components.compose.draggable.ItemInteractionHandler
import mozilla.components.compose.draggable.ListInteractionStateImpl
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.ui.tabitems.TabListShapeInfo

/**
 * Item content of the interactable tab list, with drag support and reorder accessibility actions.
 */
class TabLayoutLambda28(
    private val items: List<*>,
    private val geometry: TabReorderGeometry,
    private val isDragDisabled: Boolean,
    private val handler: ItemInteractionHandler,
    private val header: (@Composable () -> Unit)?,
    private val impl: ListInteractionStateImpl,
    private val label: String,
    private val mode: TabsTrayState.Mode,
    private val multiSelectEnabled: Boolean,
    private val onClick: (TabsTrayItem) -> Unit,
    private val onCloseClick: (TabsTrayItem) -> Unit,
    private val onMediaClick: (TabsTrayItem) -> Unit,
    private val onSelect: (TabsTrayItem) -> Unit,
    private val onDeselect: (TabsTrayItem) -> Unit,
    private val onDragStart: (TabsTrayItem) -> Unit,
    private val onDragCancel: (TabsTrayItem) -> Unit,
    private val onDragEnd: () -> Unit,
    private val semantics: TabCollectionSemantics
) : @Composable (LazyItemScope, Int, Int, TabListShapeInfo, TabsTrayItem) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        tabIndex: Int,
        position: Int,
        tabListShapeInfo: TabListShapeInfo,
        item: TabsTrayItem
    ) {
        val pinnableContainer = LocalPinnableContainer.current
        // The state is keyed on item.id so it is rebuilt when this slot shows a different tab.
        // derivedStateOf triggers recomposition only when the result of isDragging changes.
        val isDragged by remember(item.id) { derivedStateOf { impl.isDragging(item) } }
        // This is true when an item other than this one is being dragged. The card receives it as
        // its accessibility drag hint override.
        val isDraggingAny by remember(item.id) { derivedStateOf { impl.isDraggingOther(isDragged) } }
        // Pins the dragged item so it stays composed while scrolled out of view.
        DisposableEffect(isDragged) {
            // pin returns a handle only while isDragged is true. When the flag changes, the effect
            // is disposed and the handle is released. When no pinnable container is present,
            // nothing is pinned.
            val pinnedHandle = if (isDragged) pinnableContainer?.pin() else null
            onDispose {
                pinnedHandle?.release()
            }
        }
        // Drag is enabled for the reorder actions exactly when it is enabled for the card, because
        // dragEnabled is the inverse of isDragDisabled.
        val actions = rememberTabReorderActions(
            targetItem = item,
            items = items,
            tabIndex = tabIndex,
            reorderGeometry = geometry,
            dragEnabled = isDragDisabled.not(),
            interactionHandler = handler
        )
        with(scope) {
            // The drag position counts the header. With a header, the tab at position 0 sits at
            // list index 1; without one, it stays at 0. The card still gets the raw position as
            // pagePosition.
            InteractableDragItemContainer(
                impl,
                item.id,
                position + if (header != null) 1 else 0,
                label
            ) {
                TabItemCard(
                    tab = item,
                    tabListShapeInfo = tabListShapeInfo,
                    isDragDisabled = isDragDisabled,
                    mode = mode,
                    multiSelectEnabled = multiSelectEnabled,
                    interactionState = impl,
                    onClick = onClick,
                    onCloseClick = onCloseClick,
                    onMediaClick = onMediaClick,
                    onSelect = onSelect,
                    onDeselect = onDeselect,
                    onDragStart = onDragStart,
                    onDragCancel = onDragCancel,
                    onDragEnd = onDragEnd,
                    collectionSemantics = semantics,
                    pagePosition = position,
                    customActions = actions,
                    accessibilityDragHintOverridden = isDraggingAny
                )
            }
        }
    }
}
