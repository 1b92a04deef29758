package mozilla.components.feature.addons.update.db

import androidx.room.RoomDatabase

/**
 * Room database of the add-on update attempts still to be retried (see
 * [UpdateAttemptsDatabase_Impl] for the schema).
 */
abstract class UpdateAttemptsDatabase : RoomDatabase() {
    abstract fun updateAttemptDao(): UpdateAttemptDao
}
