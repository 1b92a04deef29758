package org.mozilla.fenix.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.mozilla.fenix.ext.requireComponents

/**
 * The screen that edits a bookmark, a destination of the navigation graph: it edits the bookmark
 * that its "guidToEdit" argument names, and saves it when the user goes back.
 */
class BookmarkEditFragment : Fragment() {
    private val store by lazy { bookmarksStore() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content { EditBookmarkScreen(store) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val guidToEdit = requireArguments().getString("guidToEdit")!!
        viewLifecycleOwner.lifecycleScope.launch {
            val storage = requireComponents.core.bookmarksStorage
            val bookmark = storage.getTree(guidToEdit)?.toBookmarkItem() as? BookmarkItem.Bookmark ?: return@launch
            val folder = storage.getTree(storage.getTree(guidToEdit)?.parentGuid ?: return@launch) ?: return@launch
            store.dispatch(BookmarksAction.EditBookmarkLoaded(bookmark, folder.toBookmarkItem() as BookmarkItem.Folder))
        }
    }
}
