/*
 * Holds a bookmarks list and interactor and, when invoked with a Composer, emits BookmarksSection
 * with them, so the section can be handed around as ordinary composable content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import org.mozilla.fenix.home.bookmarks.Bookmark
import org.mozilla.fenix.home.bookmarks.interactor.BookmarksInteractor

class HomepageBookmarksSectionLambda(
    val bookmarks: List<Bookmark>,
    val interactor: BookmarksInteractor,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's composer is passed straight through, so BookmarksSection records its groups
        // in the caller's composition.
        BookmarksSection(
            bookmarks = bookmarks,
            interactor = interactor,
            composer = composer,
            updateChangedFlags(1),
        )
    }
}
