package mozilla.components.feature.sitepermissions.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The steps that the app's database builder adds for older `site_permissions` files, each from
 * the version in its name to the next. Which version added which permission is not known here,
 * so each step adds the permission columns that the table still lacks, as undecided; the schema
 * check after the last step compares the result with [SitePermissionsDatabase_Impl].
 */
object Migrations {
    val migration_1_2: Migration = AddMissingColumns(1, 2)
    val migration_2_3: Migration = AddMissingColumns(2, 3)
    val migration_3_4: Migration = AddMissingColumns(3, 4)
    val migration_4_5: Migration = AddMissingColumns(4, 5)
    val migration_5_6: Migration = AddMissingColumns(5, 6)
    val migration_6_7: Migration = AddMissingColumns(6, 7)
    val migration_7_8: Migration = AddMissingColumns(7, 8)
    val migration_8_9: Migration = AddMissingColumns(8, 9)

    private val statusColumns = listOf(
        "location", "notification", "microphone", "camera", "bluetooth", "local_storage",
        "autoplay_audible", "autoplay_inaudible", "media_key_system_access",
        "cross_origin_storage_access", "local_device_access", "local_network_access",
    )

    private class AddMissingColumns(from: Int, to: Int) : Migration(from, to) {
        override fun migrate(connection: SQLiteConnection) {
            val present = connection.prepare("PRAGMA table_info(`site_permissions`)").use { statement ->
                buildSet { while (statement.step()) add(statement.getText(1)) }
            }
            for (column in statusColumns - present) {
                connection.execSQL("ALTER TABLE `site_permissions` ADD COLUMN `$column` INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
