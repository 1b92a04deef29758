package mozilla.components.concept.storage

/**
 * Where the bookmarks are kept: a tree of folders and bookmarks, each known by its guid.
 */
interface BookmarksStorage {
    /**
     * The node with [guid], with its children (and theirs, when [recursive]), or null if there is
     * none.
     */
    suspend fun getTree(guid: String, recursive: Boolean = false): BookmarkNode?

    /**
     * Changes the node with [guid] to what [info] gives: its folder, title and URL.
     */
    suspend fun updateNode(guid: String, info: BookmarkInfo)
}
