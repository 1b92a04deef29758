/*
 * Implements the Room database that holds the `manifests` table. When Room opens the file it asks
 * createOpenDelegate for a delegate. That delegate creates the table on a fresh database, drops it
 * on destructive rebuilds, and checks an existing table against the expected columns before onOpen
 * starts invalidation tracking. The DAO is built lazily and shared, and clearing and invalidation
 * cover only the `manifests` table.
 */
package mozilla.components.feature.pwa.db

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
 * [ManifestDatabase] at version 1: the `manifests` table that [ManifestDao_Impl] writes and reads,
 * keyed by start URL. The identity hash is the MD5 of the table's DDL.
 */
public class ManifestDatabase_Impl : ManifestDatabase() {
  /**
   * Built on the first manifestDao() call and reused after that; the DAO is handed this database
   * to run its queries on.
   */
  private val _manifestDao: Lazy<ManifestDao> = lazy {
    ManifestDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate carries schema version 1 and the same identity hash twice; Room checks it
    // against the hash kept in room_master_table when opening.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "84ddb8e55f82f11a16ea275fb4341813", "84ddb8e55f82f11a16ea275fb4341813") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // start_url is the primary key, so each start URL has at most one row; scope is the only
        // column that may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `manifests` (`manifest` TEXT NOT NULL, `start_url` TEXT NOT NULL, `scope` TEXT, `has_share_targets` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `used_at` INTEGER NOT NULL, PRIMARY KEY(`start_url`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash is kept in the single row with id 42; INSERT OR REPLACE overwrites that row
        // rather than adding a second one if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84ddb8e55f82f11a16ea275fb4341813')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `manifests`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsManifests: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each Column gives name, SQL type, NOT NULL, position in the primary key (1 only for
        // start_url, 0 for the rest) and no default value.
        _columnsManifests.put("manifest", TableInfo.Column("manifest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManifests.put("start_url", TableInfo.Column("start_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManifests.put("scope", TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManifests.put("has_share_targets", TableInfo.Column("has_share_targets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManifests.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManifests.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManifests.put("used_at", TableInfo.Column("used_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected table has no foreign keys and no indices, hence the two empty sets.
        val _infoManifests: TableInfo = TableInfo("manifests", _columnsManifests, mutableSetOf(), mutableSetOf())
        val _existingManifests: TableInfo = read(connection, "manifests")
        // Any difference from the table on disk, such as used_at being nullable, fails validation
        // with both descriptions in the message.
        if (!_infoManifests.equals(_existingManifests)) {
          return RoomOpenDelegate.ValidationResult(false, "manifests(mozilla.components.feature.pwa.db.ManifestEntity).\n Expected:\n" +
              _infoManifests + "\n Found:\n" + _existingManifests)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "manifests")

  /**
   * Deletes every row of `manifests`; the false argument says the schema has no foreign keys.
   */
  public override fun clearAllTables() = super.performClear(false, "manifests")

  /**
   * ManifestDao is listed with no type converter classes.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mutableMapOf(ManifestDao::class to emptyList())

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun manifestDao(): ManifestDao = _manifestDao.value
}
