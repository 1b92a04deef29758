package mozilla.components.feature.addons.update.db

/**
 * Reads and writes the `update_attempts` table, keyed by the add-on's global id.
 */
interface UpdateAttemptDao {
    /** Saves [entity], replacing the attempt stored for the same add-on. Returns its row id. */
    fun insertOrUpdate(entity: UpdateAttemptEntity): Long

    /** The attempt stored for the add-on [id], or null. */
    fun getUpdateAttemptFor(id: String): UpdateAttemptEntity?

    /** Deletes the attempt stored for the add-on [id]. */
    fun deleteUpdateAttempt(id: String)
}
