package mozilla.components.concept.storage

/**
 * What a bookmark is changed to: its folder [parentGuid] (where it goes last when it moves),
 * its [title] and [url].
 */
data class BookmarkInfo(
    val parentGuid: String?,
    val title: String?,
    val url: String?,
)
