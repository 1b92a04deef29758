package mozilla.components.lib.crash.db

import androidx.room.RoomDatabase

/**
 * Room database that keeps crashes and the reports sent for them (see [CrashDatabase_Impl] for the
 * schema, version 5).
 */
abstract class CrashDatabase : RoomDatabase() {
    abstract fun crashDao(): CrashDao
}
