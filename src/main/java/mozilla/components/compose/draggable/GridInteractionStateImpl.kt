/*
 * Supplies DragInteractionState, along with the handler it is given, with the key and layout
 * rectangle of each item that a lazy grid currently lays out, so drags over a grid can be matched
 * to items.
 */
package mozilla.components.compose.draggable

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * The drag of an item of the grid of [gridState].
 */
class GridInteractionStateImpl(
    private val gridState: LazyGridState,
    handler: ItemInteractionHandler,
) : DragInteractionState(handler), GridInteractionState {
    /**
     * Each rectangle is built from the item's offset and size as the grid's layout info gives
     * them, in pixels; items scrolled out of view are not in the list.
     */
    override fun itemBounds(): List<Pair<Any, Rect>> = gridState.layoutInfo.visibleItemsInfo.map {
        it.key to Rect(
            Offset(it.offset.x.toFloat(), it.offset.y.toFloat()),
            Size(it.size.width.toFloat(), it.size.height.toFloat()),
        )
    }
}
