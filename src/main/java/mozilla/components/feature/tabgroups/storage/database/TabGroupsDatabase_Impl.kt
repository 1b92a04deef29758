/*
 * Describes the tab group database to Room. The open delegate creates both tables in a new file
 * and stamps them with the identity hash. Room later compares that stored hash with the delegate's
 * to decide whether to open, migrate or fail. On every open the delegate registers the
 * invalidation tracker, and onValidateSchema checks the file's tables against the expected
 * columns. The DAO is built lazily on this same database, so its queries and change notices share
 * one connection pool and tracker.
 */
package mozilla.components.feature.tabgroups.storage.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * [TabGroupsDatabase] at version 1: the two tables that [TabGroupOperationsDao_Impl] writes and
 * reads, each keyed by its text id. The identity hash is the MD5 of the tables' DDL.
 */
public class TabGroupsDatabase_Impl : TabGroupsDatabase() {
  /**
   * lazy builds the DAO once, on the first tabGroupOperationsDao() call, and later calls reuse it.
   */
  private val _tabGroupOperationsDao: Lazy<TabGroupOperationsDao> = lazy {
    TabGroupOperationsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1; the identity hash and legacy hash are the same string, and both are matched
    // against the row in room_master_table when a file is opened.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "bb5b0d12af29705e530d3edbebe96bf7", "bb5b0d12af29705e530d3edbebe96bf7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // closed holds the Boolean as an INTEGER. There is no foreign key to the assignments, so
        // deleting a group leaves its assignment rows in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stored_tab_groups` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `theme` TEXT NOT NULL, `closed` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keying on the tab id lets a tab sit in at most one group. tabGroupId is not checked
        // against stored_tab_groups.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stored_tab_group_assignments` (`id` TEXT NOT NULL, `tabGroupId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE on the fixed id 42 keeps room_master_table at a single row, even when this
        // runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb5b0d12af29705e530d3edbebe96bf7')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // room_master_table is not dropped here, only the two data tables.
        connection.execSQL("DROP TABLE IF EXISTS `stored_tab_groups`")
        connection.execSQL("DROP TABLE IF EXISTS `stored_tab_group_assignments`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Installs the tracker's triggers on each open, so writes to either table reach observers
        // such as the DAO's Flow.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step to clear full-text-search sync triggers.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each expected TableInfo is compared with the one read from the file, and the first table
      // that differs returns false with both descriptions. Room then refuses to open the file.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are type, not-null, primary key position (1 for the key, 0 for any other
        // column) and no default value.
        _columnsGroups.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("theme", TableInfo.Column("theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("closed", TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("lastModified", TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty sets expect no foreign keys and no indices, so an extra index in the file
        // fails the check.
        val _infoGroups: TableInfo = TableInfo("stored_tab_groups", _columnsGroups, mutableSetOf(), mutableSetOf())
        val _existingGroups: TableInfo = read(connection, "stored_tab_groups")
        if (!_infoGroups.equals(_existingGroups)) {
          return RoomOpenDelegate.ValidationResult(false, "stored_tab_groups(mozilla.components.feature.tabgroups.storage.database.StoredTabGroup).\n Expected:\n" +
              _infoGroups + "\n Found:\n" + _existingGroups)
        }
        val _columnsAssignments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssignments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignments.put("tabGroupId", TableInfo.Column("tabGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoAssignments: TableInfo = TableInfo("stored_tab_group_assignments", _columnsAssignments, mutableSetOf(), mutableSetOf())
        val _existingAssignments: TableInfo = read(connection, "stored_tab_group_assignments")
        if (!_infoAssignments.equals(_existingAssignments)) {
          return RoomOpenDelegate.ValidationResult(false, "stored_tab_group_assignments(mozilla.components.feature.tabgroups.storage.database.TabGroupAssignment).\n Expected:\n" +
              _infoAssignments + "\n Found:\n" + _existingAssignments)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The empty maps declare no shadow tables and no views; only the two named tables are watched.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "stored_tab_groups", "stored_tab_group_assignments")

  /**
   * false says the schema has no foreign keys, so rows are deleted from the two tables without
   * deferring key checks.
   */
  public override fun clearAllTables() = super.performClear(false, "stored_tab_groups", "stored_tab_group_assignments")

  /**
   * The DAO needs no type converters.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mutableMapOf(TabGroupOperationsDao::class to emptyList())

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * There are no auto-migrations, since the schema has only version 1.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun tabGroupOperationsDao(): TabGroupOperationsDao = _tabGroupOperationsDao.value
}
