package mozilla.components.lib.crash.db

/**
 * Kind of a stored crash, kept by name in the `crashType` column.
 */
enum class CrashType {
    NATIVE,
    UNCAUGHT,
}

/**
 * One row of the `crashes` table.
 */
data class CrashEntity(
    val crashType: CrashType = CrashType.UNCAUGHT,
    val uuid: String,
    val runtimeTags: Map<String, String> = emptyMap(),
    val breadcrumbs: List<String>? = null,
    val createdAt: Long,
    val stacktrace: String,
    val throwableData: ByteArray? = null,
    val minidumpPath: String? = null,
    val processVisibility: String? = null,
    val processType: String? = null,
    val extrasPath: String? = null,
    val remoteType: String? = null,
)

/**
 * One row of the `reports` table: crash [crashUuid] was sent to service [serviceId], which gave it
 * [reportId]. A null [id] lets the database pick one.
 */
data class ReportEntity(
    val id: Long? = null,
    val crashUuid: String,
    val serviceId: String,
    val reportId: String,
)

/**
 * A crash with the reports sent for it.
 */
data class CrashWithReports(
    val crash: CrashEntity,
    val reports: List<ReportEntity>,
)
