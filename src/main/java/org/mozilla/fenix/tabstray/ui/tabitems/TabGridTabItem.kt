/*
 * Draws one tab as a card in the tabs tray's grid, inside a swipe-to-dismiss box, and supplies the
 * title text the card shows. The caller owns the swipe state passed in. A swipe and the close
 * button both move that state to a dismissed value. The composable itself never closes the tab; it
 * only forwards clicks, long presses and the swipe result. The title extension falls back to the
 * address when the page has no title.
 */
package org.mozilla.fenix.tabstray.ui.tabitems

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import mozilla.components.compose.draggable.ItemInteractionState
import org.mozilla.fenix.R
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.ui.tabpage.TabSwipeSettledLambda

/**
 * A tab in the tabs tray's grid: its title and address, a check box in the select mode, and,
 * when [closeable], a close button; swiping it away closes it too, through [swipeState].
 *
 * @param interactionState How the tab takes part in a drag; a dragged tab can't be swiped.
 * @param index The tab's place in the grid.
 * @param menuExpanded Whether the long press drags the tab rather than selects it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabGridTabItem(
    tab: TabsTrayItem.Tab,
    swipeState: SwipeToDismissBoxState,
    closeable: Boolean,
    interactionState: ItemInteractionState,
    onClick: (TabsTrayItem) -> Unit,
    onLongClick: (TabsTrayItem) -> Unit,
    index: Int,
    selection: TabsTrayItemSelectionState,
    menuExpanded: Boolean,
) {
    // Remembered per swipe state object, so the derived value is rebuilt only when a new state is
    // passed in; the background below reads it to show the error colour only while it is true.
    val swiping by remember(swipeState) { derivedStateOf(TabSwipeSettledLambda(swipeState)) }
    // dismiss is a suspend function and a click handler is not a coroutine, so the close button
    // launches it in this scope, which ends when the item leaves composition.
    val scope = rememberCoroutineScope()
    // Both directions dismiss, and only when closeable; gestures also need the Idle state, so a
    // tab taking part in a drag cannot be swiped at the same time.
    SwipeToDismissBox(
        state = swipeState,
        backgroundContent = {
            if (swiping) Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.errorContainer))
        },
        enableDismissFromStartToEnd = closeable,
        enableDismissFromEndToStart = closeable,
        gesturesEnabled = closeable && interactionState == ItemInteractionState.Idle,
    ) {
        // takeUnless turns the long-press handler into null while menuExpanded, which drops
        // long-press handling from combinedClickable entirely.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .combinedClickable(
                    onClick = { onClick(tab) },
                    onLongClick = { onLongClick(tab) }.takeUnless { menuExpanded },
                ),
            border = if (selection.focused) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // onCheckedChange is null, so tapping the box does not toggle it; the card's own
                // click handler decides selection.
                if (selection.showing) {
                    Checkbox(checked = selection.selected, onCheckedChange = null, enabled = selection.checkable)
                }
                Column(Modifier.weight(1f).padding(8.dp)) {
                    // An empty title such as "" shows the address instead, through the title
                    // extension below.
                    Text(tab.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        tab.tab.content.url,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (closeable) {
                    // stringResource is composable, so it is read here rather than inside the
                    // semantics block.
                    val description = stringResource(R.string.tab_tray_close_tab)
                    // The button drives the same state a leftward swipe reaches, so closing by
                    // button and by swipe end the same way.
                    TextButton(
                        onClick = { scope.launch { swipeState.dismiss(SwipeToDismissBoxValue.EndToStart) } },
                        modifier = Modifier.semantics { contentDescription = description },
                    ) { Text("✕") }
                }
            }
        }
    }
}

/**
 * The tab's title, or its address while it has none.
 */
val TabsTrayItem.Tab.title: String
    get() = tab.content.title.ifEmpty { tab.content.url }
