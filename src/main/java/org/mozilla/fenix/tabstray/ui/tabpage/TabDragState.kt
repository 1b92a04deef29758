package org.mozilla.fenix.tabstray.ui.tabpage

import mozilla.components.compose.draggable.ListInteractionStateImpl
import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * Whether [item] is the one being dragged.
 */
internal fun ListInteractionStateImpl.isDragging(item: TabsTrayItem): Boolean = TabDragMatchLambda(this, item)()

/**
 * Whether another item than the one [isDragged] tells of is being dragged.
 */
internal fun ListInteractionStateImpl.isDraggingOther(isDragged: Boolean): Boolean =
    draggedItem.key != null && !isDragged
