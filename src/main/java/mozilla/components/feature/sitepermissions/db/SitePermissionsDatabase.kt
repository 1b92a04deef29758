package mozilla.components.feature.sitepermissions.db

import androidx.room.RoomDatabase

/**
 * Room database of the permissions given to sites (see [SitePermissionsDatabase_Impl] for the
 * schema).
 */
abstract class SitePermissionsDatabase : RoomDatabase() {
    abstract fun sitePermissionsDao(): SitePermissionsDao

    companion object {
        /** The one database of the app, built on first use. */
        @Volatile
        var instance: SitePermissionsDatabase? = null
    }
}
