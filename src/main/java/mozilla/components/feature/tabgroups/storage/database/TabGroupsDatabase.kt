package mozilla.components.feature.tabgroups.storage.database

import androidx.room.RoomDatabase

/**
 * Room database of the tab groups and of which tab is in which group (see
 * [TabGroupsDatabase_Impl] for the schema).
 */
abstract class TabGroupsDatabase : RoomDatabase() {
    abstract fun tabGroupOperationsDao(): TabGroupOperationsDao
}
