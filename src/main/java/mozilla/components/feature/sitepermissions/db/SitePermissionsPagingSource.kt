/*
 * Pages through `site_permissions` rows and reads single rows, both via readSitePermissions.
 * LimitOffsetPagingSource builds each page's LIMIT/OFFSET query and calls convertRows to run it;
 * getSitePermissionsByTransaction instead runs on a connection the caller already holds.
 * readSitePermissions finds each column by name and turns the stored integer ids into Status
 * values with one shared StatusConverter.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Pages through [query] (rows of `site_permissions`) of the database of [dao], loading each page
 * again when the table changes.
 */
internal class SitePermissionsPagingSource(
    dao: SitePermissionsDao_Impl,
    query: RoomSQLiteQuery,
) : LimitOffsetPagingSource<SitePermissionsEntity>(query, dao.__db, "site_permissions") {
    /**
     * performSuspending gets a read-only connection from db (the first flag) and opens no
     * transaction (the second flag) for this page query.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<SitePermissionsEntity> =
        performSuspending(db, true, false) { connection ->
            connection.prepare(limitOffsetQuery.sql).use { statement ->
                limitOffsetQuery.getBindingFunction().invoke(statement)
                // The binding function fills the query's limit and offset placeholders, so it must
                // run before the first step; rows are read in the order the query returns them.
                buildList { while (statement.step()) add(readSitePermissions(statement)) }
            }
        }
}

/**
 * The row of `site_permissions` stored for [origin], read on [connection], or null.
 */
internal fun getSitePermissionsByTransaction(origin: String, connection: SQLiteConnection): SitePermissionsEntity? =
    connection.prepare("SELECT * FROM site_permissions WHERE origin = ?").use { statement ->
        statement.bindText(1, origin)
        // Only the first row is read, since origin is the table's key; when step() finds no row
        // the result is null.
        if (statement.step()) readSitePermissions(statement) else null
    }

/**
 * Every row read shares this one converter.
 */
private val statusConverter = StatusConverter()

/** Reads the current row of a `SELECT *` over `site_permissions`. */
private fun readSitePermissions(statement: SQLiteStatement): SitePermissionsEntity {
    // Looking columns up by name means the column order of `SELECT *` doesn't matter; a missing
    // column throws instead.
    fun long(column: String) = statement.getLong(getColumnIndexOrThrow(statement, column))
    // Ids are stored as INTEGER and narrowed to Int. toStatus uses first(), so an id that matches
    // no Status throws NoSuchElementException.
    fun status(column: String) = statusConverter.toStatus(long(column).toInt())
    return SitePermissionsEntity(
        origin = statement.getText(getColumnIndexOrThrow(statement, "origin")),
        location = status("location"),
        notification = status("notification"),
        microphone = status("microphone"),
        camera = status("camera"),
        bluetooth = status("bluetooth"),
        localStorage = status("local_storage"),
        autoplayAudible = status("autoplay_audible"),
        autoplayInaudible = status("autoplay_inaudible"),
        mediaKeySystemAccess = status("media_key_system_access"),
        crossOriginStorageAccess = status("cross_origin_storage_access"),
        localDeviceAccess = status("local_device_access"),
        localNetworkAccess = status("local_network_access"),
        savedAt = long("saved_at"),
    )
}
