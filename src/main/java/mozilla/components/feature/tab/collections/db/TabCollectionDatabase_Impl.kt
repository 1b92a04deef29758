/*
 * Backs the abstract tab collection database with Room. Its open delegate creates, drops and
 * checks the two tables `tab_collections` and `tabs`. The invalidation tracker watches both
 * tables, and the two DAOs are built lazily and bound to this database. When a connection opens,
 * foreign keys are switched on before the tracker starts, so deleting a collection also deletes
 * its tabs. Schema checks compare the expected layout of each table with the layout read from the
 * connection, one table at a time, and stop at the first mismatch. No auto migrations or migration
 * specs are declared, and neither DAO needs type converters.
 */
package mozilla.components.feature.tab.collections.db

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

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ArrayObjectCast"])
public class TabCollectionDatabase_Impl : TabCollectionDatabase() {
  /**
   * Created on the first call to tabCollectionDao(). Kotlin's default lazy is synchronized, so
   * concurrent callers share one instance.
   */
  private val _tabCollectionDao: Lazy<TabCollectionDao> = lazy {
    TabCollectionDao_Impl(this)
  }

  /**
   * Created on the first call to tabDao() and shared after that, in the same way as the collection
   * DAO above.
   */
  private val _tabDao: Lazy<TabDao> = lazy {
    TabDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first hash is the same string that createAllTables stores in
    // room_master_table, and Room compares the two when it opens the database.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "cf6d8bdd8e16b3f92043f9430524c80d", "e69f524cd363fce0c18506475c09b201") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tab_collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
        // Each tab must point to an existing collection id. Deleting a collection deletes its
        // tabs, but only while foreign key enforcement is on (see onOpen).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `stat_file` TEXT NOT NULL, `tab_collection_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`tab_collection_id`) REFERENCES `tab_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the foreign key column, so cascading deletes and lookups of a collection's tabs
        // do not have to scan every tab.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tabs_tab_collection_id` ON `tabs` (`tab_collection_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 combined with OR REPLACE keeps exactly one identity row, however often
        // this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf6d8bdd8e16b3f92043f9430524c80d')")
      }

      // Only the two entity tables are dropped. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tab_collections`")
        connection.execSQL("DROP TABLE IF EXISTS `tabs`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks `tab_collections` first and returns at the first mismatch, with the expected and
      // found descriptions in the message. A broken `tabs` table is therefore reported only once
      // `tab_collections` matches.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsTabCollections: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notNull is false with key position 1 because the DDL declares the column INTEGER PRIMARY
        // KEY AUTOINCREMENT without NOT NULL. Changing either side alone makes validation fail.
        _columnsTabCollections.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabCollections.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabCollections.put("updated_at", TableInfo.Column(
            name = "updated_at",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabCollections.put("created_at", TableInfo.Column(
            name = "created_at",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // No foreign keys or indices are expected here, so adding an index to `tab_collections`
        // only in the DDL would fail validation.
        val _foreignKeysTabCollections: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTabCollections: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTabCollections: TableInfo = TableInfo("tab_collections", _columnsTabCollections, _foreignKeysTabCollections, _indicesTabCollections)
        val _existingTabCollections: TableInfo = read(connection, "tab_collections")
        // The comparison covers the table name, every column, the foreign keys and the indices.
        if (!_infoTabCollections.equals(_existingTabCollections)) {
          return ValidationResult(false, """
              |tab_collections(mozilla.components.feature.tab.collections.db.TabCollectionEntity).
              | Expected:
              |""".trimMargin() + _infoTabCollections + """
              |
              | Found:
              |""".trimMargin() + _existingTabCollections)
        }
        val _columnsTabs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTabs.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabs.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabs.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabs.put("stat_file", TableInfo.Column(
            name = "stat_file",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabs.put("tab_collection_id", TableInfo.Column(
            name = "tab_collection_id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTabs.put("created_at", TableInfo.Column(
            name = "created_at",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysTabs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // This must mirror the DDL exactly. For example, switching ON DELETE to SET NULL in
        // createAllTables without changing it here would fail validation.
        _foreignKeysTabs.add(TableInfo.ForeignKey(
            referenceTable = "tab_collections",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("tab_collection_id"),
            referenceColumnNames = listOf("id")
        ))
        val _indicesTabs: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index is non-unique and covers one ascending column, matching the CREATE INDEX
        // statement.
        _indicesTabs.add(TableInfo.Index("index_tabs_tab_collection_id", false,
            listOf("tab_collection_id"), listOf("ASC")))
        val _infoTabs: TableInfo = TableInfo("tabs", _columnsTabs, _foreignKeysTabs, _indicesTabs)
        val _existingTabs: TableInfo = read(connection, "tabs")
        if (!_infoTabs.equals(_existingTabs)) {
          return ValidationResult(false, """
              |tabs(mozilla.components.feature.tab.collections.db.TabEntity).
              | Expected:
              |""".trimMargin() + _infoTabs + """
              |
              | Found:
              |""".trimMargin() + _existingTabs)
        }
        // Reached only when both tables match. A successful result carries no message.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so observers are notified only about writes to these two
    // tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_collections", "tabs")
  }

  /**
   * Returns an empty list. Any future version bump has to supply its migrations some other way.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _specsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _specsSet
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Each DAO maps to an empty list, meaning neither one uses a type converter.
    _typeConvertersMap.put(TabCollectionDao::class, emptyList())
    _typeConvertersMap.put(TabDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Deletes the rows of both tables but keeps the tables themselves.
   */
  public override fun clearAllTables() = super.performClear(true, "tab_collections", "tabs")

  public override fun tabCollectionDao(): TabCollectionDao = _tabCollectionDao.value

  public override fun tabDao(): TabDao = _tabDao.value
}
