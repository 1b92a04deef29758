package org.mozilla.fenix.home.bookmarks

/**
 * A bookmark that the homepage shows.
 */
data class Bookmark(
    val title: String?,
    val url: String,
)
