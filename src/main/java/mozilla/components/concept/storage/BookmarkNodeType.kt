package mozilla.components.concept.storage

/**
 * The kinds of [BookmarkNode].
 */
enum class BookmarkNodeType {
    ITEM,
    FOLDER,
}
