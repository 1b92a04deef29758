/*
 * Stores site permissions in the site_permissions table. Each write runs through performBlocking
 * on the shared RoomDatabase inside a writable transaction, and lookups run read-only. Inserts and
 * updates bind the entity's origin as text, every permission status as the integer id of that
 * status, and saved_at last. Deletes by entity go through SitePermissionsDeleteAdapter, which
 * matches on origin alone. Single lookups are handed to getSitePermissionsByTransaction, given the
 * connection, and paged reads to SitePermissionsPagingSource, given this DAO.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
)
internal class SitePermissionsDao_Impl(
  __db: RoomDatabase,
) : SitePermissionsDao {
  /**
   * Database that every write and lookup here runs against through performBlocking.
   */
  internal val __db: RoomDatabase

  private val __statusConverter: StatusConverter = StatusConverter()

  private val __insertAdapterOfSitePermissionsEntity: EntityInsertAdapter<SitePermissionsEntity>

  private val __deleteAdapterOfSitePermissionsEntity: EntityDeleteOrUpdateAdapter<SitePermissionsEntity>

  private val __updateAdapterOfSitePermissionsEntity: EntityDeleteOrUpdateAdapter<SitePermissionsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSitePermissionsEntity = object :
        EntityInsertAdapter<SitePermissionsEntity>() {
      // OR ABORT means an origin that is already stored breaks the primary key, so the statement
      // aborts and the call fails instead of overwriting the row.
      override fun createQuery(): String = "INSERT OR ABORT INTO `site_permissions` (`origin`,`location`,`notification`,`microphone`,`camera`,`bluetooth`,`local_storage`,`autoplay_audible`,`autoplay_inaudible`,`media_key_system_access`,`cross_origin_storage_access`,`local_device_access`,`local_network_access`,`saved_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indices must follow the column order in the query above; a status whose id is 2 is
      // stored as the integer 2 in its column.
      override fun bind(statement: SQLiteStatement, entity: SitePermissionsEntity) {
        statement.bindText(1, entity.origin)
        statement.bindLong(2, entity.location.id.toLong())
        statement.bindLong(3, entity.notification.id.toLong())
        statement.bindLong(4, entity.microphone.id.toLong())
        statement.bindLong(5, entity.camera.id.toLong())
        statement.bindLong(6, entity.bluetooth.id.toLong())
        statement.bindLong(7, entity.localStorage.id.toLong())
        statement.bindLong(8, entity.autoplayAudible.id.toLong())
        statement.bindLong(9, entity.autoplayInaudible.id.toLong())
        statement.bindLong(10, entity.mediaKeySystemAccess.id.toLong())
        statement.bindLong(11, entity.crossOriginStorageAccess.id.toLong())
        statement.bindLong(12, entity.localDeviceAccess.id.toLong())
        statement.bindLong(13, entity.localNetworkAccess.id.toLong())
        statement.bindLong(14, entity.savedAt)
      }
    }
    this.__deleteAdapterOfSitePermissionsEntity = SitePermissionsDeleteAdapter()
    this.__updateAdapterOfSitePermissionsEntity = object :
        EntityDeleteOrUpdateAdapter<SitePermissionsEntity>() {
      // Rewrites every column of the row whose origin equals the entity's origin; if no such row
      // exists, nothing changes and no error is raised.
      override fun createQuery(): String = "UPDATE OR ABORT `site_permissions` SET `origin` = ?,`location` = ?,`notification` = ?,`microphone` = ?,`camera` = ?,`bluetooth` = ?,`local_storage` = ?,`autoplay_audible` = ?,`autoplay_inaudible` = ?,`media_key_system_access` = ?,`cross_origin_storage_access` = ?,`local_device_access` = ?,`local_network_access` = ?,`saved_at` = ? WHERE `origin` = ?"

      override fun bind(statement: SQLiteStatement, entity: SitePermissionsEntity) {
        // Origin is read once and bound twice, at index 1 for the SET clause and index 15 for the
        // WHERE clause, so the row is found by the entity's own key.
        val _tmpOrigin: String = entity.origin
        statement.bindText(1, _tmpOrigin)
        statement.bindLong(2, entity.location.id.toLong())
        statement.bindLong(3, entity.notification.id.toLong())
        statement.bindLong(4, entity.microphone.id.toLong())
        statement.bindLong(5, entity.camera.id.toLong())
        statement.bindLong(6, entity.bluetooth.id.toLong())
        statement.bindLong(7, entity.localStorage.id.toLong())
        statement.bindLong(8, entity.autoplayAudible.id.toLong())
        statement.bindLong(9, entity.autoplayInaudible.id.toLong())
        statement.bindLong(10, entity.mediaKeySystemAccess.id.toLong())
        statement.bindLong(11, entity.crossOriginStorageAccess.id.toLong())
        statement.bindLong(12, entity.localDeviceAccess.id.toLong())
        statement.bindLong(13, entity.localNetworkAccess.id.toLong())
        statement.bindLong(14, entity.savedAt)
        statement.bindText(15, _tmpOrigin)
      }
    }
  }

  /**
   * The flags false, true ask for a writable connection inside a transaction; the result is the
   * SQLite row id of the new row.
   */
  public override fun insert(sitePermissions: SitePermissionsEntity): Long = performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfSitePermissionsEntity.insertAndReturnId(_connection, sitePermissions)
  }

  public override fun deleteSitePermissions(sitePermissions: SitePermissionsEntity) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfSitePermissionsEntity.handle(_connection, sitePermissions)
    }
  }

  /**
   * The count of changed rows returned by handle is dropped, so the caller cannot tell whether any
   * row matched.
   */
  public override fun update(sitePermissions: SitePermissionsEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfSitePermissionsEntity.handle(_connection, sitePermissions)
    }
  }

  /**
   * Runs read-only and outside a transaction; the nullable result comes from
   * getSitePermissionsByTransaction, which is given the connection.
   */
  public override fun getSitePermissionsBy(origin: String): SitePermissionsEntity? = performBlocking(__db, true, false) { _connection ->
    return@performBlocking getSitePermissionsByTransaction(origin, _connection)
  }

  public override fun getSitePermissionsPaged(): PagingSource<Int, SitePermissionsEntity> {
    // Sorting saved_at descending puts the most recently saved entries first.
    val _sql: String = "SELECT * FROM site_permissions ORDER BY saved_at DESC"
    // The query takes zero bound arguments and is passed to SitePermissionsPagingSource together
    // with this DAO.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return SitePermissionsPagingSource(this, _statement)
  }

  public override fun deleteAllSitePermissions() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM site_permissions"
      // A single step deletes every row; use closes the prepared statement even if step throws.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }
}
