package org.mozilla.fenix.bookmarks

import androidx.fragment.app.Fragment

/**
 * The screen that edits a bookmark, a destination of the navigation graph.
 */
class BookmarkEditFragment : Fragment()
