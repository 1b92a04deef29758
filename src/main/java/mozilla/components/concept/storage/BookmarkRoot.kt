package mozilla.components.concept.storage

/**
 * The folder that every bookmarks tree starts with.
 */
enum class BookmarkRoot(val id: String) {
    Root("root________"),
}
