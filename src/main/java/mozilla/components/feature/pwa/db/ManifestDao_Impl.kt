/*
 * Reads and writes web app manifests in the `manifests` table, keyed by start URL. Writes go
 * through two adapters built once in `init`; they serialize the manifest to JSON text and bind
 * every column in a fixed order. Reads prepare SQL on a connection from `performBlocking`, find
 * columns by name, and turn the stored JSON back into a `WebAppManifest` through the shared
 * `ManifestConverter`. Reads run read-only without a transaction, while insert and update run
 * inside one.
 */
package mozilla.components.feature.pwa.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import mozilla.components.concept.engine.manifest.WebAppManifest
import mozilla.components.concept.engine.manifest.WebAppManifestParser

@Suppress("ktlint:standard:max-line-length")
public class ManifestDao_Impl(
    __db: RoomDatabase,
) : ManifestDao {
    private val __db: RoomDatabase

    private val __manifestConverter: ManifestConverter

    private val __insertAdapterOfManifestEntity: EntityInsertAdapter<ManifestEntity>

    private val __updateAdapterOfManifestEntity: EntityDeleteOrUpdateAdapter<ManifestEntity>

    init {
        this.__db = __db
        this.__manifestConverter = ManifestConverter()
        // `INSERT OR REPLACE` deletes any row whose unique key conflicts and writes the new one,
        // so the insert overwrites a row instead of failing.
        this.__insertAdapterOfManifestEntity = object : EntityInsertAdapter<ManifestEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `manifests` (`manifest`,`start_url`,`scope`,`has_share_targets`,`created_at`,`updated_at`,`used_at`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ManifestEntity) {
                val _tmp: String
                // Writes serialize with `WebAppManifestParser` directly, but `getManifest` parses
                // with `__manifestConverter.fromJsonString`, so the two must agree on the JSON
                // shape.
                _tmp = WebAppManifestParser().serialize(entity.manifest).toString()
                statement.bindText(1, _tmp)
                statement.bindText(2, entity.startUrl)
                val _tmpScope: String? = entity.scope
                // `scope` may be absent, so a null entity value is stored as SQL NULL rather than
                // as text.
                if (_tmpScope == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpScope)
                }
                // The share-target flag is held as an integer and widened to the 64-bit binding.
                statement.bindLong(4, entity.hasShareTargets.toLong())
                statement.bindLong(5, entity.createdAt)
                statement.bindLong(6, entity.updatedAt)
                statement.bindLong(7, entity.usedAt)
            }
        }
        // `UPDATE OR ABORT` stops the statement on a constraint violation. Only the row whose
        // `start_url` matches parameter 8 is changed, so an entity with no stored row updates
        // nothing.
        this.__updateAdapterOfManifestEntity = object : EntityDeleteOrUpdateAdapter<ManifestEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `manifests` SET `manifest` = ?,`start_url` = ?,`scope` = ?,`has_share_targets` = ?,`created_at` = ?,`updated_at` = ?,`used_at` = ? WHERE `start_url` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ManifestEntity) {
                val _tmp: String
                _tmp = WebAppManifestParser().serialize(entity.manifest).toString()
                statement.bindText(1, _tmp)
                statement.bindText(2, entity.startUrl)
                val _tmpScope: String? = entity.scope
                if (_tmpScope == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpScope)
                }
                statement.bindLong(4, entity.hasShareTargets.toLong())
                statement.bindLong(5, entity.createdAt)
                statement.bindLong(6, entity.updatedAt)
                statement.bindLong(7, entity.usedAt)
                // The WHERE key is the same start URL bound to parameter 2, so an update cannot
                // move a manifest to a different start URL.
                statement.bindText(8, entity.startUrl)
            }
        }
    }

    public override fun getManifest(startUrl: String): ManifestEntity? {
        val _sql: String = "SELECT * from manifests WHERE start_url = ?"
        // The flags request a read-only connection without a transaction.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, startUrl)
                // Columns are looked up by name because `SELECT *` order follows the table
                // definition. A missing column throws instead of reading the wrong index.
                val _columnIndexOfManifest: Int = getColumnIndexOrThrow(_stmt, "manifest")
                val _columnIndexOfStartUrl: Int = getColumnIndexOrThrow(_stmt, "start_url")
                val _columnIndexOfScope: Int = getColumnIndexOrThrow(_stmt, "scope")
                val _columnIndexOfHasShareTargets: Int = getColumnIndexOrThrow(_stmt, "has_share_targets")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfUsedAt: Int = getColumnIndexOrThrow(_stmt, "used_at")
                val _result: ManifestEntity?
                if (_stmt.step()) {
                    val _tmpManifest: WebAppManifest
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfManifest)
                    _tmpManifest = __manifestConverter.fromJsonString(_tmp)
                    val _tmpStartUrl: String
                    _tmpStartUrl = _stmt.getText(_columnIndexOfStartUrl)
                    val _tmpScope: String?
                    if (_stmt.isNull(_columnIndexOfScope)) {
                        _tmpScope = null
                    } else {
                        _tmpScope = _stmt.getText(_columnIndexOfScope)
                    }
                    val _tmpHasShareTargets: Int
                    // The stored integer is narrowed to `Int` to match the entity field.
                    _tmpHasShareTargets = _stmt.getLong(_columnIndexOfHasShareTargets).toInt()
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpUsedAt: Long
                    _tmpUsedAt = _stmt.getLong(_columnIndexOfUsedAt)
                    _result = ManifestEntity(
                        manifest = _tmpManifest,
                        startUrl = _tmpStartUrl,
                        scope = _tmpScope,
                        hasShareTargets = _tmpHasShareTargets,
                        createdAt = _tmpCreatedAt,
                        updatedAt = _tmpUpdatedAt,
                        usedAt = _tmpUsedAt,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed even when binding, lookup or parsing throws.
                _stmt.close()
            }
        }
    }

    /**
     * Runs as a write inside a transaction and returns the row id that `insertAndReturnId` reports
     * for the inserted or replacing row.
     */
    public override fun insertManifest(manifest: ManifestEntity): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfManifestEntity.insertAndReturnId(_connection, manifest)
        _result
    }

    /**
     * Runs the update adapter in a write transaction and discards its affected-row count.
     */
    public override fun updateManifest(manifest: ManifestEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfManifestEntity.handle(_connection, manifest)
    }

    public override fun recentManifestsCount(limit: Long): Int {
        // The inner query keeps at most `limit` rows by most recent `used_at`, and the outer query
        // counts them. For example, with 5 stored manifests, a limit of 3 gives 3 and a limit of
        // 10 gives 5. SQLite treats a negative LIMIT as no bound, which counts every row.
        val _sql: String =
            "SELECT COUNT(*) FROM (SELECT * FROM manifests ORDER BY used_at DESC LIMIT ?)"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, limit)
                val _result: Int
                // If the statement yields no row, the count falls back to 0.
                if (_stmt.step()) {
                    val _tmp: Int
                    // Column 0 holds the single `COUNT(*)` value, narrowed to `Int`.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
