package org.mozilla.fenix.home.bookmarks.interactor

/**
 * Handles the homepage's bookmarks section; the homepage interactor is one.
 */
interface BookmarksInteractor
