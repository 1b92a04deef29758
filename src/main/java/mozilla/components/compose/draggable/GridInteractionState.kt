package mozilla.components.compose.draggable

/**
 * The drag of an item of a grid.
 */
interface GridInteractionState {
    /**
     * The item being dragged.
     */
    val draggedItem: DraggedItem
}
