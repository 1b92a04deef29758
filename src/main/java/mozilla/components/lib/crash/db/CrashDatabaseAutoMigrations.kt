package mozilla.components.lib.crash.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/*
 * The four steps that CrashDatabase_Impl.createAutoMigrations chains from version 1 to 5. Which
 * version added which column is not known here, so each step adds the version 5 columns, with
 * their defaults, that the crashes table still lacks (and the reports table if it is missing);
 * the schema check after the last step compares the result with version 5.
 */

internal class CrashDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) = addMissingCrashColumns(connection)
}

internal class CrashDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) = addMissingCrashColumns(connection)
}

internal class CrashDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) = addMissingCrashColumns(connection)
}

internal class CrashDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) = addMissingCrashColumns(connection)
}

/** The version 5 columns that carry a default, as CrashDatabase_Impl creates them. */
private val addedCrashColumns = mapOf(
    "crashType" to "TEXT NOT NULL DEFAULT 'UNCAUGHT'",
    "runtime_tags" to "TEXT NOT NULL DEFAULT '{}'",
    "breadcrumbs" to "TEXT DEFAULT null",
    "minidumpPath" to "TEXT DEFAULT null",
    "processVisibility" to "TEXT DEFAULT null",
    "processType" to "TEXT DEFAULT null",
    "extrasPath" to "TEXT DEFAULT null",
    "remoteType" to "TEXT DEFAULT null",
)

private fun addMissingCrashColumns(connection: SQLiteConnection) {
    val present = connection.prepare("PRAGMA table_info(`crashes`)").use { statement ->
        buildSet { while (statement.step()) add(statement.getText(1)) }
    }
    for ((name, definition) in addedCrashColumns) {
        if (name !in present) connection.execSQL("ALTER TABLE `crashes` ADD COLUMN `$name` $definition")
    }
    connection.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `crash_uuid` TEXT NOT NULL, `service_id` TEXT NOT NULL, `report_id` TEXT NOT NULL)")
}
