package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import mozilla.components.compose.draggable.ItemInteractionHandler
import org.mozilla.fenix.R
import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * The actions that screen readers offer to move [targetItem], at [tabIndex] of [items], to the
 * neighbouring places that [reorderGeometry] gives; none when not [dragEnabled]. Each tells the
 * [interactionHandler] of the move.
 */
@Composable
fun rememberTabReorderActions(
    targetItem: TabsTrayItem,
    items: List<*>,
    tabIndex: Int,
    reorderGeometry: TabReorderGeometry,
    dragEnabled: Boolean,
    interactionHandler: ItemInteractionHandler,
): List<CustomAccessibilityAction> {
    if (!dragEnabled) return emptyList()
    val columns = reorderGeometry.columns
    val moves = listOfNotNull(
        (R.string.tab_tray_move_up to -columns),
        (R.string.tab_tray_move_down to columns),
        (R.string.tab_tray_move_left to -1).takeIf { columns > 1 },
        (R.string.tab_tray_move_right to 1).takeIf { columns > 1 },
    )
    return moves.mapNotNull { (label, step) ->
        val target = items.getOrNull(tabIndex + step) as? TabsTrayItem ?: return@mapNotNull null
        val text = stringResource(label)
        CustomAccessibilityAction(text) {
            interactionHandler.onItemMoved(targetItem.id, target.id, step > 0)
            true
        }
    }
}
