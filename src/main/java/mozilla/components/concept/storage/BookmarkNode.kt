package mozilla.components.concept.storage

/**
 * A folder or bookmark of a [BookmarksStorage]; [children] are loaded for folders only.
 */
data class BookmarkNode(
    val type: BookmarkNodeType,
    val guid: String,
    val parentGuid: String?,
    val title: String?,
    val url: String?,
    val children: List<BookmarkNode>?,
)
