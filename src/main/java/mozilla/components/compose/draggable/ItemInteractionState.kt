package mozilla.components.compose.draggable

/**
 * How an item of a list or a grid takes part in the current drag.
 */
enum class ItemInteractionState {
    Idle,
    Dragged,
}
