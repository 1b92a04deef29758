/*
 * Stores, replaces, deletes and reads per-add-on retry records in the update_attempts table, keyed
 * by a text global id. Every method runs its SQL through performBlocking on the shared
 * RoomDatabase: writes use a write connection inside a transaction, while the lookup uses a
 * read-only connection without one. The insert adapter built in init turns an entity into a
 * replacing insert, so saving the same global id twice leaves one row holding the latest values.
 */
package mozilla.components.feature.addons.update.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class UpdateAttemptDao_Impl(
  __db: RoomDatabase,
) : UpdateAttemptDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUpdateAttemptEntity: EntityInsertAdapter<UpdateAttemptEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUpdateAttemptEntity = object : EntityInsertAdapter<UpdateAttemptEntity>() {
      // Placeholders are bound by position, so the column order here must match bind indices 1 to
      // 5 in bind below.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `update_attempts` (`global_id`,`unique_id`,`job_id`,`retry_count`,`next_retry_time`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: UpdateAttemptEntity) {
        statement.bindText(1, entity.globalId)
        // Int fields are widened to Long because SQLite integers are bound as 64-bit values;
        // getUpdateAttemptFor narrows them back with toInt().
        statement.bindLong(2, entity.uniqueId.toLong())
        statement.bindLong(3, entity.jobId.toLong())
        statement.bindLong(4, entity.retryCount.toLong())
        statement.bindLong(5, entity.nextRetryTime)
      }
    }
  }

  /**
   * Returns the rowid of the written row; on a global_id conflict the old row is removed first, so
   * the id can differ from the old row's.
   */
  public override fun insertOrUpdate(entity: UpdateAttemptEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUpdateAttemptEntity.insertAndReturnId(_connection, entity)
  }

  public override fun deleteUpdateAttempt(id: String) {
    val _sql: String = "DELETE FROM update_attempts WHERE global_id=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Deleting an id with no row changes nothing and raises no error; finally closes the
        // statement even if binding or the step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getUpdateAttemptFor(id: String): UpdateAttemptEntity? {
    val _sql: String = "SELECT * FROM update_attempts WHERE global_id=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Indexes are looked up by name, so mapping does not depend on SELECT * column order; a
        // missing column throws.
        val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "global_id")
        val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "unique_id")
        val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "job_id")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retry_count")
        val _columnIndexOfNextRetryTime: Int = getColumnIndexOrThrow(_stmt, "next_retry_time")
        val _result: UpdateAttemptEntity?
        if (_stmt.step()) {
          val _tmpGlobalId: String
          _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
          val _tmpUniqueId: Int
          _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId).toInt()
          val _tmpJobId: Int
          _tmpJobId = _stmt.getLong(_columnIndexOfJobId).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpNextRetryTime: Long
          _tmpNextRetryTime = _stmt.getLong(_columnIndexOfNextRetryTime)
          _result = UpdateAttemptEntity(_tmpGlobalId,_tmpUniqueId,_tmpJobId,_tmpRetryCount,_tmpNextRetryTime)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }
}
