/*
 * Holds a bookmark list and its interactor, then passes them to BookmarksSection when Compose
 * calls it with a composer. The list is typed List<*>, so its element type is not checked here.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer

import com.google.android.gms.internal.fido.zzbq

import org.mozilla.fenix.home.bookmarks.interactor.BookmarksInteractor

/**
 * A wrapper class for bookmark section composable function call
 */
class HomepageBookmarksLambda(
    val list: List<*>,
    val interactor: BookmarksInteractor,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return BookmarksSection(list, interactor, composer, zzbq.updateChangedFlags(1))
    }
}
