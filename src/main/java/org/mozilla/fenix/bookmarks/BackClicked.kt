package org.mozilla.fenix.bookmarks

/**
 * The back button was tapped: the folder picker closes, or the edited bookmark is saved and its
 * screen closes.
 */
data object BackClicked : BookmarksAction
