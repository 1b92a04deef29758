/*
 * Describes how the update_attempts database is created, checked and opened, and hands out one DAO
 * built on first use. When Room opens the database it uses createOpenDelegate: a new file gets the
 * table plus a room_master_table row holding the identity hash, and an existing file is checked by
 * onValidateSchema, which compares the expected column layout with what the file actually
 * contains. The invalidation tracker watches update_attempts so observers learn of writes, and
 * clearAllTables empties that same table.
 */
package mozilla.components.feature.addons.update.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class UpdateAttemptsDatabase_Impl : UpdateAttemptsDatabase() {
  /**
   * lazy delays building the DAO until first use; every call to updateAttemptDao returns this same
   * instance, which shares this database's connections.
   */
  private val _updateAttemptDao: Lazy<UpdateAttemptDao> = lazy {
    UpdateAttemptDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 1 and the two hash strings let Room tell whether an existing file matches this
    // schema; the first hash is the one written into room_master_table below.
    val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(1,
        "18bb081023d5783a353fdded3b51e907", "fbe0a78c4d4744b5881c0c2bbeb4e89b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `update_attempts` (`global_id` TEXT NOT NULL, `unique_id` INTEGER NOT NULL, `job_id` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `next_retry_time` INTEGER NOT NULL, PRIMARY KEY(`global_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row, so running table creation again does not
        // add a duplicate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18bb081023d5783a353fdded3b51e907')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `update_attempts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The invalidation tracker is set up on every open; without it, writes to update_attempts
        // would not reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text search sync triggers before a migration runs; this schema declares no
        // FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsUpdateAttempts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the primary-key position: 1 for global_id, 0 for every column
        // outside the key. All five columns are NOT NULL with no default.
        _columnsUpdateAttempts.put("global_id", TableInfo.Column("global_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpdateAttempts.put("unique_id", TableInfo.Column("unique_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpdateAttempts.put("job_id", TableInfo.Column("job_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUpdateAttempts.put("retry_count", TableInfo.Column("retry_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpdateAttempts.put("next_retry_time", TableInfo.Column("next_retry_time", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUpdateAttempts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUpdateAttempts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUpdateAttempts: TableInfo = TableInfo("update_attempts", _columnsUpdateAttempts,
            _foreignKeysUpdateAttempts, _indicesUpdateAttempts)
        val _existingUpdateAttempts: TableInfo = read(connection, "update_attempts")
        // Any difference in columns, types, nullability, keys, foreign keys or indices fails
        // validation, and the message prints both the expected and the found layout.
        if (!_infoUpdateAttempts.equals(_existingUpdateAttempts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |update_attempts(mozilla.components.feature.addons.update.db.UpdateAttemptEntity).
              | Expected:
              |""".trimMargin() + _infoUpdateAttempts + """
              |
              | Found:
              |""".trimMargin() + _existingUpdateAttempts)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // update_attempts is the only observed table; the empty maps mean there are no shadow tables
    // or views to resolve.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "update_attempts")
  }

  public override fun clearAllTables() {
    // false states the table has no foreign keys, so no foreign-key handling is needed while rows
    // are deleted.
    super.performClear(false, "update_attempts")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(UpdateAttemptDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Returns an empty set: no auto-migration specs are declared.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Returns an empty list: no auto-migrations are declared.
    return _autoMigrations
  }

  public override fun updateAttemptDao(): UpdateAttemptDao = _updateAttemptDao.value
}
