/*
 * Defines the Room database that holds the site_permissions table at schema version 1. The DAO is
 * built on first request and shared after that. The open delegate supplies the callbacks Room runs
 * around a connection. They create or drop the tables, start invalidation tracking on open, and
 * check that the stored table matches the expected columns. No auto-migrations, auto-migration
 * specs or type converter classes are declared.
 */
package mozilla.components.feature.sitepermissions.db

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

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
internal class SitePermissionsDatabase_Impl : SitePermissionsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to sitePermissionsDao still
   * share one SitePermissionsDao_Impl.
   */
  private val _sitePermissionsDao: Lazy<SitePermissionsDao> = lazy {
    SitePermissionsDao_Impl(this)
  }

  /**
   * No FTS shadow tables or views are declared, so both maps stay empty and only writes to
   * site_permissions are tracked.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "site_permissions")
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 1; the first hash is the identity hash that createAllTables writes into
    // room_master_table for Room to compare on later opens.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "bd85081527b10c940b5724fed1694d6d", "d9a7318c601f8ae35eb4ff5897696bf8") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // origin is the primary key and every column is NOT NULL; permission statuses are INTEGER
        // columns holding the ids that the DAO binds.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `site_permissions` (`origin` TEXT NOT NULL, `location` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `microphone` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `bluetooth` INTEGER NOT NULL, `local_storage` INTEGER NOT NULL, `autoplay_audible` INTEGER NOT NULL, `autoplay_inaudible` INTEGER NOT NULL, `media_key_system_access` INTEGER NOT NULL, `cross_origin_storage_access` INTEGER NOT NULL, `local_device_access` INTEGER NOT NULL, `local_network_access` INTEGER NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`origin`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE keeps a single row for this id if the statement runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd85081527b10c940b5724fed1694d6d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `site_permissions`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the tracker on this connection so that observers learn of writes to
        // site_permissions.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears FTS sync triggers before any migration runs.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo, reads the actual one from the connection and compares them.
      // Any difference, such as a missing local_network_access column or origin not being the key,
      // fails validation with a message showing both.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsSitePermissions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, not-null, position in the primary key and
        // default value; origin has key position 1, while 0 on every other column means it is not
        // part of the key.
        _columnsSitePermissions.put("origin", TableInfo.Column("origin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("location", TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("notification", TableInfo.Column("notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("microphone", TableInfo.Column("microphone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("camera", TableInfo.Column("camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("bluetooth", TableInfo.Column("bluetooth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("local_storage", TableInfo.Column("local_storage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("autoplay_audible", TableInfo.Column("autoplay_audible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("autoplay_inaudible", TableInfo.Column("autoplay_inaudible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("media_key_system_access", TableInfo.Column("media_key_system_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("cross_origin_storage_access", TableInfo.Column("cross_origin_storage_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("local_device_access", TableInfo.Column("local_device_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("local_network_access", TableInfo.Column("local_network_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSitePermissions.put("saved_at", TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Neither foreign keys nor indices are expected on the table.
        val _foreignKeysSitePermissions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSitePermissions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSitePermissions: TableInfo = TableInfo("site_permissions", _columnsSitePermissions, _foreignKeysSitePermissions, _indicesSitePermissions)
        val _existingSitePermissions: TableInfo = read(connection, "site_permissions")
        // equals compares whole TableInfo values, so a single differing column fails the check.
        if (!_infoSitePermissions.equals(_existingSitePermissions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |site_permissions(mozilla.components.feature.sitepermissions.db.SitePermissionsEntity).
               Expected:
              |""".trimMargin() + _infoSitePermissions + """
              |
               Found:
              |""".trimMargin() + _existingSitePermissions)
        }
        // A passing result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Always empty: no automatic migrations are supplied, whatever specs are passed in.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    val migrations: MutableList<Migration> = mutableListOf()
    return migrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val specs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return specs
  }

  /**
   * The DAO is mapped to an empty list, declaring that it requires no type converter classes.
   */
  public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    typeConvertersMap.put(SitePermissionsDao::class, emptyList())
    return typeConvertersMap
  }

  public override fun clearAllTables() = super.performClear(false, "site_permissions")

  /**
   * Returns the lazily built DAO; repeated calls give the same instance.
   */
  public override fun sitePermissionsDao(): SitePermissionsDao = _sitePermissionsDao.value
}
