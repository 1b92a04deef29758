package mozilla.components.compose.draggable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * The drag of an item of a lazy list or grid: where it goes, and where it is dropped, which the
 * [handler] is told.
 */
abstract class DragInteractionState(private val handler: ItemInteractionHandler) {
    /**
     * The item being dragged.
     */
    var draggedItem by mutableStateOf(DraggedItem())
        private set

    /**
     * The user started dragging the item with [key].
     */
    fun onDragStart(key: Any) {
        draggedItem = DraggedItem(key)
    }

    /**
     * The dragged item moved by [delta].
     */
    fun onDrag(delta: Offset) {
        draggedItem = draggedItem.copy(offset = draggedItem.offset + delta)
    }

    /**
     * The drag stopped without a drop.
     */
    fun onDragCancel() {
        draggedItem = DraggedItem()
    }

    /**
     * The user dropped the dragged item: when its centre is over another item, it moves next to
     * that one, after it when it came from before it.
     */
    fun onDragEnd() {
        val key = draggedItem.key ?: return
        val bounds = itemBounds()
        val from = bounds.indexOfFirst { it.first == key }
        if (from >= 0) {
            val centre = bounds[from].second.center + draggedItem.offset
            val to = bounds.indexOfFirst { (other, rect) -> other != key && rect.contains(centre) }
            if (to >= 0) handler.onItemMoved(key, bounds[to].first, to > from)
        }
        draggedItem = DraggedItem()
    }

    /**
     * The keys and bounds of the items in view, in their order.
     */
    protected abstract fun itemBounds(): List<Pair<Any, Rect>>
}
