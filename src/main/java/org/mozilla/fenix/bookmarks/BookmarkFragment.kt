package org.mozilla.fenix.bookmarks

import androidx.fragment.app.Fragment

/**
 * The bookmarks screen, a destination of the navigation graph.
 */
class BookmarkFragment : Fragment()
