package mozilla.components.feature.pwa.db

import androidx.room.RoomDatabase

/**
 * Room database of the web app manifests the user installed (see [ManifestDatabase_Impl] for the
 * schema).
 */
abstract class ManifestDatabase : RoomDatabase() {
    abstract fun manifestDao(): ManifestDao
}
