package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mozilla.components.compose.draggable.ListInteractionStateImpl
import mozilla.components.compose.draggable.dragAfterLongPress
import org.mozilla.fenix.R
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.redux.state.TabsTrayState
import org.mozilla.fenix.tabstray.ui.tabitems.TabListShapeInfo
import org.mozilla.fenix.tabstray.ui.tabitems.title

/**
 * A row of the tabs tray's list: a tab, or a tab group with its number of tabs. In the select
 * mode a click selects or deselects it; otherwise it opens it, and a long press drags it unless
 * [isDragDisabled].
 *
 * @param multiSelectEnabled Whether the row shows a check box in the select mode.
 * @param onCloseClick Called by the row's button: it closes a tab, and opens a group's menu.
 * @param onMediaClick Called when the tab's media is paused or played; no tab of the tray plays
 * media.
 * @param pagePosition The row's place on the page, which screen readers tell.
 * @param customActions The actions that screen readers offer, such as moving the row.
 * @param accessibilityDragHintOverridden Whether screen readers leave out the drag hint, while
 * another row is dragged.
 */
@Composable
fun TabItemCard(
    tab: TabsTrayItem,
    tabListShapeInfo: TabListShapeInfo,
    isDragDisabled: Boolean,
    mode: TabsTrayState.Mode,
    multiSelectEnabled: Boolean,
    interactionState: ListInteractionStateImpl,
    onClick: (TabsTrayItem) -> Unit,
    onCloseClick: (TabsTrayItem) -> Unit,
    onMediaClick: (TabsTrayItem) -> Unit,
    onSelect: (TabsTrayItem) -> Unit,
    onDeselect: (TabsTrayItem) -> Unit,
    onDragStart: (TabsTrayItem) -> Unit,
    onDragCancel: (TabsTrayItem) -> Unit,
    onDragEnd: () -> Unit,
    collectionSemantics: TabCollectionSemantics,
    pagePosition: Int,
    customActions: List<CustomAccessibilityAction>,
    accessibilityDragHintOverridden: Boolean,
) {
    val selected = mode is TabsTrayState.Mode.Select && mode.selectedItems.any { it.id == tab.id }
    val position = stringResource(R.string.tab_tray_position, pagePosition + 1, collectionSemantics.itemCount)
    val dragHint = stringResource(R.string.tab_tray_drag_hint)
    val corner = 12.dp
    val shape = when {
        tabListShapeInfo.isTop && tabListShapeInfo.isBottom -> RoundedCornerShape(corner)
        tabListShapeInfo.isTop -> RoundedCornerShape(topStart = corner, topEnd = corner)
        tabListShapeInfo.isBottom -> RoundedCornerShape(bottomStart = corner, bottomEnd = corner)
        else -> RectangleShape
    }
    val drag = if (isDragDisabled) {
        Modifier
    } else {
        Modifier.dragAfterLongPress(
            interactionState,
            tab.id,
            onStart = { onDragStart(tab) },
            onEnd = onDragEnd,
            onCancel = { onDragCancel(tab) },
        )
    }
    Surface(
        shape = shape,
        border = if (tab.isFocused) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .semantics {
                this.customActions = customActions
                stateDescription = if (isDragDisabled || accessibilityDragHintOverridden) position else "$position, $dragHint"
            }
            .clickable {
                when {
                    mode !is TabsTrayState.Mode.Select -> onClick(tab)
                    selected -> onDeselect(tab)
                    else -> onSelect(tab)
                }
            }
            .then(drag),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (multiSelectEnabled && mode is TabsTrayState.Mode.Select) {
                Checkbox(checked = selected, onCheckedChange = null)
            }
            Column(Modifier.weight(1f).padding(12.dp)) {
                when (tab) {
                    is TabsTrayItem.Tab -> {
                        Text(tab.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(tab.tab.content.url, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                    }
                    is TabsTrayItem.TabGroup -> {
                        Text(tab.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(
                            pluralStringResource(R.plurals.tab_group_tab_count, tab.tabs.size, tab.tabs.size),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            val description = stringResource(
                if (tab is TabsTrayItem.Tab) R.string.tab_tray_close_tab else R.string.tab_group_menu,
            )
            TextButton(
                onClick = { onCloseClick(tab) },
                modifier = Modifier.semantics { contentDescription = description },
            ) { Text(if (tab is TabsTrayItem.Tab) "✕" else "⋮") }
        }
    }
}
