package mozilla.components.feature.addons.update.db

/**
 * One row of the `update_attempts` table: the update of add-on [globalId] runs as job [jobId]
 * (work id [uniqueId]), was retried [retryCount] times and is next tried at [nextRetryTime].
 */
data class UpdateAttemptEntity(
    val globalId: String,
    val uniqueId: Int,
    val jobId: Int,
    val retryCount: Int,
    val nextRetryTime: Long,
)
