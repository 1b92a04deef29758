package org.mozilla.fenix.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.mozilla.fenix.ext.requireComponents

/**
 * The bookmarks screen, a destination of the navigation graph: it shows the folder that its
 * "currentRoot" argument names.
 */
class BookmarkFragment : Fragment() {
    private val store by lazy { bookmarksStore() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content { BookmarksScreen(store) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val currentRoot = requireArguments().getString("currentRoot")!!
        viewLifecycleOwner.lifecycleScope.launch {
            val folder = requireComponents.core.bookmarksStorage.getTree(currentRoot)
            store.dispatch(BookmarksAction.FolderLoaded(folder?.children.orEmpty().map { it.toBookmarkItem() }))
        }
    }
}

/**
 * The store of a bookmarks screen, whose middleware works on the app's bookmarks storage.
 */
internal fun Fragment.bookmarksStore() = BookmarksStore(
    middleware = listOf(
        BookmarksMiddleware(
            requireComponents.core.bookmarksStorage,
            findNavController(),
            lifecycleScope,
            requireComponents.useCases.tabsUseCases.addTab,
        ),
    ),
)
