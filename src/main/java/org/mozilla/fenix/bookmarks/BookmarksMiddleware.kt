/*
 * Runs the work behind the bookmarks actions after the reducer has handled them: it navigates,
 * reads and writes the storage in coroutines, opens tabs and records telemetry. Some branches
 * dispatch follow-up actions into the same store, and the reducer turns those into state.
 * Decisions that need state the reducer clears read a snapshot taken before the action is passed
 * on.
 */
package org.mozilla.fenix.bookmarks

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mozilla.components.concept.storage.BookmarkInfo
import mozilla.components.concept.storage.BookmarkNode
import mozilla.components.concept.storage.BookmarkNodeType
import mozilla.components.concept.storage.BookmarkRoot
import mozilla.components.concept.storage.BookmarksStorage
import mozilla.components.feature.tabs.TabsUseCases
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store
import mozilla.telemetry.glean.`private`.NoExtras
import org.mozilla.fenix.GleanMetrics.BookmarksManagement
import org.mozilla.fenix.NavGraphDirections

/**
 * Does the work of the bookmarks screens' actions: it reads and writes the [storage] in [scope],
 * moves between the screens through [navController], opens bookmarks in new tabs with [addTab]
 * and records the telemetry.
 */
class BookmarksMiddleware(
    private val storage: BookmarksStorage,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val addTab: TabsUseCases.AddNewTabUseCase,
) : Middleware<BookmarksState, BookmarksAction> {
    override fun invoke(
        store: Store<BookmarksState, BookmarksAction>,
        next: (BookmarksAction) -> Unit,
        action: BookmarksAction,
    ) {
        // Taken before next, because the reducer clears the dialog on ConfirmTapped and clears the
        // folder picker on BackClicked. After next, the guid and the picker's presence would
        // already be gone.
        val before = store.state
        next(action)
        when (action) {
            BookmarksAction.SearchClicked -> BookmarksManagement.searchIconTapped.record(NoExtras())
            is BookmarksAction.FolderRowClicked ->
                navController.navigate(NavGraphDirections.actionGlobalBookmarkFragment(action.folder.guid))
            is BookmarksListMenuAction.Bookmark.EditClicked ->
                navController.navigate(NavGraphDirections.actionGlobalBookmarkEditFragment(action.bookmark.guid))
            is BookmarksListMenuAction.Folder.OpenAllInNormalTabClicked -> scope.launch {
                // Counts only the direct children that are bookmarks. A folder holding 3 bookmarks
                // and 2 subfolders gives 3, and a missing or empty folder gives 0.
                val bookmarks = storage.getTree(action.folder.guid)?.children.orEmpty()
                    .count { it.type == BookmarkNodeType.ITEM }
                store.dispatch(OpenTabsConfirmationDialogAction.Present(action.folder.guid, bookmarks))
            }
            OpenTabsConfirmationDialogAction.ConfirmTapped -> {
                BookmarksManagement.openAllInNewTabs.record(NoExtras())
                // Tabs open only if the warning was showing, but the telemetry above is recorded
                // either way.
                val dialog = before.openTabsConfirmationDialog as? OpenTabsConfirmationDialog.Presenting
                if (dialog != null) {
                    scope.launch {
                        // Opens only the direct child bookmarks and skips those without a URL. The
                        // current tab stays selected.
                        storage.getTree(dialog.guid)?.children.orEmpty()
                            .filter { it.type == BookmarkNodeType.ITEM }
                            .mapNotNull { it.url }
                            .forEach { addTab(it, selectTab = false) }
                    }
                }
            }
            EditBookmarkAction.FolderClicked -> scope.launch {
                // Reads the whole tree from the root in one call, so the picker can list nested
                // folders. If nothing comes back, FoldersLoaded is never dispatched and the picker
                // stays closed.
                val root = storage.getTree(BookmarkRoot.Root.id, recursive = true) ?: return@launch
                store.dispatch(SelectFolderAction.FoldersLoaded(root.folders()))
            }
            BackClicked -> {
                val edit = before.bookmarksEditBookmarkState
                // Saves only when a bookmark is loaded and the picker was closed. A back press
                // inside the picker only closes the picker, through the reducer.
                if (edit != null && before.bookmarksSelectFolderState == null) {
                    scope.launch {
                        // Writes the edited folder, title and URL. The screen is popped only after
                        // this write returns.
                        storage.updateNode(edit.bookmark.guid, BookmarkInfo(edit.folder.guid, edit.bookmark.title, edit.bookmark.url))
                        BookmarksManagement.edited.record(NoExtras())
                        navController.popBackStack()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Lists this node and then, depth first, every folder beneath it. A root holding folder A
     * (which holds folder B) and one bookmark gives [root, A, B]. The node itself must be a folder
     * for the cast to hold.
     */
    private fun BookmarkNode.folders(): List<BookmarkItem.Folder> =
        listOf(toBookmarkItem() as BookmarkItem.Folder) +
            children.orEmpty().filter { it.type == BookmarkNodeType.FOLDER }.flatMap { it.folders() }
}
