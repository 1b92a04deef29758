package org.mozilla.fenix.bookmarks

import mozilla.components.concept.storage.BookmarkNode
import mozilla.components.concept.storage.BookmarkNodeType

/**
 * A row of the bookmarks screens: a bookmark or a folder, known by its [guid].
 */
sealed interface BookmarkItem {
    val guid: String
    val title: String

    /**
     * A bookmark of the page at [url].
     */
    data class Bookmark(val url: String, override val title: String, override val guid: String) : BookmarkItem

    /**
     * A folder of bookmarks.
     */
    data class Folder(override val title: String, override val guid: String) : BookmarkItem
}

/**
 * The row that shows this node of the storage.
 */
fun BookmarkNode.toBookmarkItem(): BookmarkItem = when (type) {
    BookmarkNodeType.ITEM -> BookmarkItem.Bookmark(url.orEmpty(), title.orEmpty(), guid)
    BookmarkNodeType.FOLDER -> BookmarkItem.Folder(title.orEmpty(), guid)
}
