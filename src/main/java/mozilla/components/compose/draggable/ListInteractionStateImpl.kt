/*
 * Supplies DragInteractionState with the key and rectangle of each item that a vertical lazy list
 * currently lays out, in the same shape the grid version gives.
 */
package mozilla.components.compose.draggable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * The drag of an item of the vertical list of [listState].
 */
class ListInteractionStateImpl(
    private val listState: LazyListState,
    handler: ItemInteractionHandler,
) : DragInteractionState(handler) {
    override fun itemBounds(): List<Pair<Any, Rect>> = listState.layoutInfo.visibleItemsInfo.map {
        // Only the vertical offset and height are known, so each rectangle starts at x 0 and is
        // Float.MAX_VALUE wide, and any horizontal position falls inside it.
        it.key to Rect(Offset(0f, it.offset.toFloat()), Size(Float.MAX_VALUE, it.size.toFloat()))
    }
}
