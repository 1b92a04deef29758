package mozilla.components.feature.tab.collections.db

import androidx.room.RoomDatabase

/**
 * Room database of tab collections and the tabs saved in them (see [TabCollectionDatabase_Impl]
 * for the schema).
 */
abstract class TabCollectionDatabase : RoomDatabase() {
    abstract fun tabCollectionDao(): TabCollectionDao

    abstract fun tabDao(): TabDao
}
