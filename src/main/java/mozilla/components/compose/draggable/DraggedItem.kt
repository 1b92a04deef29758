package mozilla.components.compose.draggable

import androidx.compose.ui.geometry.Offset

/**
 * The item being dragged: its [key], null while no item is, and how far it moved.
 */
data class DraggedItem(
    val key: Any? = null,
    val offset: Offset = Offset.Zero,
)
