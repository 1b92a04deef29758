/*
 * Tells whether the given tab tray item is the one being dragged, by comparing the drag state's
 * current dragged key with the item's id.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import mozilla.components.compose.draggable.ListInteractionStateImpl
import org.mozilla.fenix.tabstray.data.TabsTrayItem

class TabDragMatchLambda(
    private val interactionState: ListInteractionStateImpl,
    private val item: TabsTrayItem,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
		return interactionState.draggedItem.key == item.id
	}
}
