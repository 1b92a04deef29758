package mozilla.components.feature.tab.collections.db

/**
 * One row of the `tabs` table: a tab saved in collection [tabCollectionId], whose state lies in
 * the file [statFile]. A null or 0 [id] lets the database pick one.
 */
data class TabEntity(
    val id: Long? = null,
    val title: String,
    val url: String,
    val statFile: String,
    val tabCollectionId: Long,
    val createdAt: Long,
)
