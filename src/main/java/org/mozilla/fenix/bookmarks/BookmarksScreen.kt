/*
 * Draws the bookmarks list and the edit-bookmark screen from a BookmarksStore, and turns taps into
 * actions dispatched to that store. Both screens read state through observeState, which subscribes
 * while composed, so each new state recomposes them. The list shows one row per item, each with a
 * menu, plus the open-all warning while a dialog is presenting. The edit screen shows either the
 * URL and folder form or, while the state holds folders to pick, the folder picker.
 */
package org.mozilla.fenix.bookmarks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.mozilla.fenix.R
import org.mozilla.fenix.nimbus.PkiCallbacks
import mozilla.components.ui.icons.R as iconsR

/**
 * The bookmarks of a folder, the search button and the warning before a folder's bookmarks open
 * as tabs.
 */
@Composable
fun BookmarksScreen(store: BookmarksStore) {
    // Read as state.value below, so each new store state recomposes this screen.
    val state = observeState(store)
    // Held in pixels and starting at 0, so the list has no bottom padding until this value
    // changes.
    val searchButtonHeight = remember { mutableIntStateOf(0) }
    // Remembered per store, so recompositions keep the same callback.
    val onBackClick = remember(store) { PkiCallbacks(store, 1) }
    // Back is intercepted only while searching; otherwise it goes to normal back navigation.
    BackHandler(enabled = state.value.isSearching()) { onBackClick() }

    Box(modifier = Modifier.fillMaxSize()) {
        // Converts the pixel height to dp with the screen density, so the last rows can scroll
        // clear of the button box. For example, 168 px at density 3 gives 56 dp of bottom padding.
        LazyColumn(
            contentPadding = PaddingValues(bottom = with(LocalDensity.current) { searchButtonHeight.intValue.toDp() }),
        ) {
            // Keyed by guid, so each row keeps its own menu state when the list changes. Compose
            // rejects duplicate keys, so guids must be unique within the list.
            items(state.value.bookmarkItems, key = { it.guid }) { BookmarkListItem(it, store) }
        }
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            BookmarksScreenKtLambda101(store, state, searchButtonHeight)()
        }
    }

    (state.value.openTabsConfirmationDialog as? OpenTabsConfirmationDialog.Presenting)?.let { dialog ->
        AlertDialog(
            onDismissRequest = BookmarksScreenKtLambda127(store),
            confirmButton = { BookmarksScreenKtLambda116(store)() },
            dismissButton = { BookmarksScreenKtLambda117(store)() },
            text = { BookmarksScreenKtLambda119(dialog, 0)() },
        )
    }
}

/**
 * The bookmark being edited: its URL and its folder, or the folders to move it to while the user
 * picks one.
 */
@Composable
fun EditBookmarkScreen(store: BookmarksStore) {
    val state by observeState(store)
    val onBackClick = remember(store) { PkiCallbacks(store, 1) }
    // Always enabled, so back on this screen goes through the same callback as the on-screen back
    // button.
    BackHandler { onBackClick() }
    // Draws nothing until the bookmark has loaded. The back handler above is already registered,
    // so back still works in the meantime.
    val edit = state.bookmarksEditBookmarkState ?: return
    val selectFolder = state.bookmarksSelectFolderState

    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBackClick() }) {
                Icon(painterResource(iconsR.drawable.mozac_ic_back_24), stringResource(R.string.navigate_back))
            }
            Text(stringResource(R.string.edit_bookmark_title), style = MaterialTheme.typography.titleLarge)
        }
        if (selectFolder != null) {
            LazyColumn {
                // A tap dispatches ItemClicked, which the reducer turns into the new folder and a
                // closed picker.
                items(selectFolder.folders, key = { it.guid }) { folder ->
                    Text(
                        text = folderTitle(folder),
                        modifier = Modifier.fillMaxWidth()
                            .clickable { store.dispatch(SelectFolderAction.ItemClicked(folder)) }
                            .padding(16.dp),
                    )
                }
            }
        } else {
            // The field shows the URL held in the store, so typed text appears only once the state
            // carries it.
            OutlinedTextField(
                value = edit.bookmark.url,
                onValueChange = BookmarksScreenKtLambda106(store, 0),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                label = { Text(stringResource(R.string.bookmark_url_label)) },
            )
            Text(stringResource(R.string.bookmark_folder_label), modifier = Modifier.padding(horizontal = 16.dp))
            Text(
                text = folderTitle(edit.folder),
                modifier = Modifier.fillMaxWidth().clickable(onClick = BookmarksScreenKtLambda107(store)).padding(16.dp),
            )
        }
    }
}

@Composable
private fun BookmarkListItem(item: BookmarkItem, store: BookmarksStore) {
    // Kept per row and remembered under the list's key, so an open menu belongs to exactly one
    // row.
    var menuShown by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(enabled = item is BookmarkItem.Folder) {
                store.dispatch(BookmarksAction.FolderRowClicked(item as BookmarkItem.Folder))
            }
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(item.title)
            if (item is BookmarkItem.Bookmark) Text(item.url, style = MaterialTheme.typography.bodySmall)
        }
        Box {
            IconButton(onClick = { menuShown = true }) {
                Icon(
                    painterResource(iconsR.drawable.mozac_ic_ellipsis_vertical_24),
                    stringResource(R.string.bookmark_item_menu, item.title),
                )
            }
            DropdownMenu(expanded = menuShown, onDismissRequest = { menuShown = false }) {
                // Covers every case of the sealed item type: folders get open-all-in-tabs and
                // bookmarks get edit.
                val (label, action) = when (item) {
                    is BookmarkItem.Folder ->
                        R.string.bookmark_menu_open_all_in_tabs_button to
                            BookmarksListMenuAction.Folder.OpenAllInNormalTabClicked(item)
                    is BookmarkItem.Bookmark ->
                        R.string.bookmark_menu_edit_button to BookmarksListMenuAction.Bookmark.EditClicked(item)
                }
                // Closes the menu before dispatching, so it is gone even if the action navigates
                // away.
                DropdownMenuItem(
                    text = { Text(stringResource(label)) },
                    onClick = {
                        menuShown = false
                        store.dispatch(action)
                    },
                )
            }
        }
    }
}

/**
 * An empty title falls back to the bookmarks title string, so an untitled folder still has a
 * readable row.
 */
@Composable
private fun folderTitle(folder: BookmarkItem.Folder) = folder.title.ifEmpty { stringResource(R.string.bookmarks_title) }

/**
 * The state of [store], kept up to date while the caller is composed.
 */
@Composable
private fun observeState(store: BookmarksStore): MutableState<BookmarksState> {
    // Seeded with the store's current state, so the first composition has data before any update
    // arrives.
    val state = remember(store) { mutableStateOf(store.state) }
    DisposableEffect(store) {
        // Each new store state replaces the value, which recomposes every reader.
        val subscription = store.observeManually { state.value = it }
        // Unsubscribes when the caller leaves composition or the store changes, so a discarded
        // state is never written.
        onDispose { subscription.unsubscribe() }
    }
    return state
}
