package mozilla.components.feature.tab.collections.db

import androidx.room.RoomDatabase

/**
 * Queries of the `tab_collections` table. Their declarations and generated bodies are not part of
 * this program, so the interface has no members yet.
 */
interface TabCollectionDao

/**
 * The generated [TabCollectionDao] over [__db]; it holds the database its queries would run on.
 */
internal class TabCollectionDao_Impl(
    @Suppress("unused") private val __db: RoomDatabase,
) : TabCollectionDao
