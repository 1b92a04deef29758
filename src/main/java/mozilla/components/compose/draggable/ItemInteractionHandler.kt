package mozilla.components.compose.draggable

/**
 * Told what the user's drags and reorder actions do to the items of a list or a grid.
 */
fun interface ItemInteractionHandler {
    /**
     * The item with [key] was moved next to the item with [targetKey]: after it when [after] is
     * true, before it otherwise.
     */
    fun onItemMoved(key: Any, targetKey: Any, after: Boolean)
}
