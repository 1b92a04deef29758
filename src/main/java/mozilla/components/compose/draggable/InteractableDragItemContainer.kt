package mozilla.components.compose.draggable

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.zIndex

/**
 * An item of a lazy list that follows the pointer while it is the one [state] drags, and moves
 * to its new place otherwise. Screen readers hear [label] while it is dragged; [position] is its
 * place in the list.
 */
@Composable
fun LazyItemScope.InteractableDragItemContainer(
    state: ListInteractionStateImpl,
    key: Any,
    position: Int,
    label: String,
    content: @Composable (ItemInteractionState) -> Unit,
) {
    DragItem(state, key, position, label, Modifier.animateItem(), Modifier, content)
}

/**
 * An item of a lazy grid that the user drags after a long press when [dragEnabled], which
 * [onDragStart] is told, and that follows the pointer while it is the one [state] drags. Screen
 * readers hear [label] while it is dragged; [position] is its place in the grid.
 */
@Composable
fun LazyGridItemScope.InteractableDragItemContainer(
    state: GridInteractionStateImpl,
    key: Any,
    position: Int,
    label: String,
    dragEnabled: Boolean,
    onDragStart: () -> Unit,
    content: @Composable (ItemInteractionState) -> Unit,
) {
    val gesture = if (dragEnabled) Modifier.dragAfterLongPress(state, key, onStart = onDragStart) else Modifier
    DragItem(state, key, position, label, Modifier.animateItem(), gesture, content)
}

/**
 * Starts dragging the item with [key] on a long press, and moves it with the pointer; [onStart],
 * [onEnd] and [onCancel] are told when the drag starts, ends with a drop, or stops without one.
 */
fun Modifier.dragAfterLongPress(
    state: DragInteractionState,
    key: Any,
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {},
    onCancel: () -> Unit = {},
): Modifier = pointerInput(key) {
    detectDragGesturesAfterLongPress(
        onDragStart = {
            state.onDragStart(key)
            onStart()
        },
        onDragEnd = {
            state.onDragEnd()
            onEnd()
        },
        onDragCancel = {
            state.onDragCancel()
            onCancel()
        },
        onDrag = { change, amount ->
            change.consume()
            state.onDrag(amount)
        },
    )
}

@Composable
private fun DragItem(
    state: DragInteractionState,
    key: Any,
    position: Int,
    label: String,
    placement: Modifier,
    gesture: Modifier,
    content: @Composable (ItemInteractionState) -> Unit,
) {
    val dragged = state.draggedItem.key == key
    val place = Modifier.semantics { collectionItemInfo = CollectionItemInfo(position, 1, 0, 1) }
    val modifier = if (dragged) {
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                translationX = state.draggedItem.offset.x
                translationY = state.draggedItem.offset.y
            }
            .semantics { stateDescription = label }
    } else {
        placement
    }
    Box(place.then(modifier).then(gesture)) {
        content(if (dragged) ItemInteractionState.Dragged else ItemInteractionState.Idle)
    }
}
