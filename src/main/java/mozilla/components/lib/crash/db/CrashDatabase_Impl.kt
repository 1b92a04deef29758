/*
 * Defines the Room database behind the crash DAO: how its two tables are created, checked and
 * migrated, and which tables the invalidation tracker watches. Room uses the open delegate when a
 * connection opens. It creates the tables for a new file and runs the listed auto migrations for
 * older versions up to 5. It then compares the live schema with the expected one. A single DAO is
 * created per database instance and shares it, and the tracker started on open drives the DAO's
 * LiveData query.
 */
package mozilla.components.lib.crash.db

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

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SpreadOperator", "LocalVariableName", "OnlyUseAddForCopy")
public class CrashDatabase_Impl : CrashDatabase() {
  /**
   * Built on the first crashDao() call and reused for every later call on this database instance.
   */
  private val _crashDao: Lazy<CrashDao> = lazy {
    CrashDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 5 is the schema version this code expects; the first hash string is the identity written
    // into room_master_table below and compared with the stored value when an existing file opens.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5, "114208fd3dc7b54e5f31a33bf2ba8afb", "2829c1b0cff3a03b924f865a3bf1b5f9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The column defaults declared here must be mirrored in onValidateSchema or validation
        // fails; no foreign key ties reports.crash_uuid to crashes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `crashes` (`crashType` TEXT NOT NULL DEFAULT 'UNCAUGHT', `uuid` TEXT NOT NULL, `runtime_tags` TEXT NOT NULL DEFAULT '{}', `breadcrumbs` TEXT DEFAULT null, `created_at` INTEGER NOT NULL, `stacktrace` TEXT NOT NULL, `throwable` BLOB, `minidumpPath` TEXT DEFAULT null, `processVisibility` TEXT DEFAULT null, `processType` TEXT DEFAULT null, `extrasPath` TEXT DEFAULT null, `remoteType` TEXT DEFAULT null, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `crash_uuid` TEXT NOT NULL, `service_id` TEXT NOT NULL, `report_id` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row under the fixed id, so running creation again overwrites
        // the stored identity instead of adding a row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '114208fd3dc7b54e5f31a33bf2ba8afb')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the two entity tables; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `crashes`")
        connection.execSQL("DROP TABLE IF EXISTS `reports`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection; the LiveData from
        // CrashDao_Impl.getCrashesWithReports is refreshed only through this tracker.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes triggers Room keeps for FTS tables before any migration step runs.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what the connection
      // reports; the first table that differs returns a failure carrying both descriptions, so
      // reports is checked only once crashes matches.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCrashes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, type, NOT NULL, primary key position (0 for none) and default text;
        // uuid alone has key position 1.
        _columnsCrashes.put("crashType", TableInfo.Column("crashType", "TEXT", true, 0, "'UNCAUGHT'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("runtime_tags", TableInfo.Column("runtime_tags", "TEXT", true, 0, "'{}'", TableInfo.CREATED_FROM_ENTITY))
        // A default given as the text "null" matches the DEFAULT null clause in createAllTables,
        // which is not the same as a column with no default at all, such as created_at.
        _columnsCrashes.put("breadcrumbs", TableInfo.Column("breadcrumbs", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("stacktrace", TableInfo.Column("stacktrace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("throwable", TableInfo.Column("throwable", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("minidumpPath", TableInfo.Column("minidumpPath", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("processVisibility", TableInfo.Column("processVisibility", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("processType", TableInfo.Column("processType", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("extrasPath", TableInfo.Column("extrasPath", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrashes.put("remoteType", TableInfo.Column("remoteType", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCrashes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCrashes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCrashes: TableInfo = TableInfo("crashes", _columnsCrashes, _foreignKeysCrashes, _indicesCrashes)
        val _existingCrashes: TableInfo = read(connection, "crashes")
        if (!_infoCrashes.equals(_existingCrashes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |crashes(mozilla.components.lib.crash.db.CrashEntity).
              | Expected:
              |""".trimMargin() + _infoCrashes + """
              |
              | Found:
              |""".trimMargin() + _existingCrashes)
        }
        val _columnsReports: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the primary key at position 1 but is not NOT NULL, which matches the INTEGER
        // PRIMARY KEY AUTOINCREMENT declaration.
        _columnsReports.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReports.put("crash_uuid", TableInfo.Column("crash_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReports.put("service_id", TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReports.put("report_id", TableInfo.Column("report_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReports: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReports: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReports: TableInfo = TableInfo("reports", _columnsReports, _foreignKeysReports, _indicesReports)
        val _existingReports: TableInfo = read(connection, "reports")
        if (!_infoReports.equals(_existingReports)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |reports(mozilla.components.lib.crash.db.ReportEntity).
              | Expected:
              |""".trimMargin() + _infoReports + """
              |
              | Found:
              |""".trimMargin() + _existingReports)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables or views, so both maps stay empty and only the two named
    // tables are tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "crashes", "reports")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no Room type converter classes, because it builds and uses its own Converter
    // for the JSON fields.
    _typeConvertersMap.put(CrashDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No specs are required, so the map is not read; the four migrations each advance one version,
   * chaining 1 through 5.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(CrashDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(CrashDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(CrashDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(CrashDatabase_AutoMigration_4_5_Impl())
    return _autoMigrations
  }

  /**
   * false means no foreign keys are involved, which matches the empty foreign key sets in
   * onValidateSchema.
   */
  public override fun clearAllTables() = super.performClear(false, "crashes", "reports")

  public override fun crashDao(): CrashDao = _crashDao.value
}
