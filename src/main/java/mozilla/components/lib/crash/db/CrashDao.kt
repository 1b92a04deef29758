package mozilla.components.lib.crash.db

import androidx.lifecycle.LiveData

/**
 * Reads and writes the `crashes` and `reports` tables of [CrashDatabase].
 */
interface CrashDao {
    /** Saves a crash; a second crash with the same uuid fails. Returns its row id. */
    fun insertCrash(entity: CrashEntity): Long

    /** Saves a report sent for a crash. Returns its row id. */
    fun insertReport(entity: ReportEntity): Long

    /** Deletes every crash; the reports stay. */
    fun deleteAll()

    /** The crashes whose minidump path is one of [ids], with their reports. */
    suspend fun getCrashesFromID(ids: Array<String>): List<CrashWithReports>

    /** How many crashes since [timeInMilliseconds] have no report. */
    suspend fun numberOfUnsentCrashesSince(timeInMilliseconds: Long): Int

    /** The crashes since [timeInMilliseconds] that have no report, newest first. */
    suspend fun getCrashesWithoutReportsSince(timeInMilliseconds: Long): List<CrashWithReports>

    /** Every crash with its reports, newest first, updated on each change of either table. */
    fun getCrashesWithReports(): LiveData<List<CrashWithReports>>
}
