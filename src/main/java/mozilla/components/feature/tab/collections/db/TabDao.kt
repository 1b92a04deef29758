package mozilla.components.feature.tab.collections.db

/**
 * Writes the tabs saved in a collection.
 */
interface TabDao {
    /** Saves [tab] in its collection and returns its new id. */
    suspend fun insertTab(tab: TabEntity): Long

    /** Deletes the tab with the id of [tab]. */
    suspend fun deleteTab(tab: TabEntity)
}
