package org.mozilla.fenix.tabgroups

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mozilla.components.compose.draggable.ItemInteractionState
import org.mozilla.fenix.R
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.ui.tabitems.TabsTrayItemClickHandler
import org.mozilla.fenix.tabstray.ui.tabitems.TabsTrayItemSelectionState
import org.mozilla.fenix.tabstray.ui.tabitems.title
import mozilla.components.ui.icons.R as iconsR

/**
 * A tab group in the tabs tray's grid: its name, its number of tabs and their titles, and its
 * menu button.
 *
 * @param state How the group shows its selection.
 * @param handler What a long press does.
 * @param modifier How the group takes part in a drag; a dragged group is raised.
 * @param onSelectItemSelect Called when the group is clicked.
 * @param onLongClick Called on a long press that doesn't drag.
 * @param onClick Called with a tab of the group whose title is clicked.
 * @param onGroupClose Called to close the group; the card offers no close button.
 * @param onGroupMenu Called by the menu button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabGroupCard(
    tabGroup: TabsTrayItem.TabGroup,
    state: TabsTrayItemSelectionState,
    handler: TabsTrayItemClickHandler,
    modifier: ItemInteractionState,
    onSelectItemSelect: () -> Unit,
    onLongClick: () -> Unit,
    onClick: (TabsTrayItem) -> Unit,
    onGroupClose: (TabsTrayItem) -> Unit,
    onGroupMenu: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .combinedClickable(
                onClick = onSelectItemSelect,
                onLongClick = onLongClick.takeUnless { handler.dragEnabled },
            ),
        border = if (state.focused) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        elevation = CardDefaults.cardElevation(if (modifier == ItemInteractionState.Dragged) 8.dp else 1.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (state.showing) {
                Checkbox(checked = state.selected, onCheckedChange = null, enabled = state.checkable)
            }
            Column(Modifier.weight(1f).padding(8.dp)) {
                Text(tabGroup.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    pluralStringResource(R.plurals.tab_group_tab_count, tabGroup.tabs.size, tabGroup.tabs.size),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(onClick = onGroupMenu) {
                Icon(
                    painter = painterResource(iconsR.drawable.mozac_ic_ellipsis_vertical_24),
                    contentDescription = stringResource(R.string.tab_group_menu),
                )
            }
        }
        tabGroup.tabs.take(PREVIEW_TABS).forEach { tab ->
            Text(
                tab.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .combinedClickable(onClick = { onClick(tab) }),
            )
        }
    }
}

private const val PREVIEW_TABS = 3
