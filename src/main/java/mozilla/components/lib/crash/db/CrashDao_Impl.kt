/*
 * Stores crash records and the reports sent for them in a Room-managed SQLite database, and reads
 * them back as crashes paired with their reports. Two insert adapters bind entity fields to
 * positional INSERT statements, turning the enum, map and list fields into text first. The query
 * methods share one reader that builds crash entities from rows and then fills in their reports
 * with a second, keyed query. Writes run blocking, while reads run as suspending calls or through
 * LiveData that reloads when either table changes. The column order of each crash SELECT must
 * match the indexes the shared reader uses.
 */
package mozilla.components.lib.crash.db

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.json.Json

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SpreadOperator", "LocalVariableName", "OnlyUseAddForCopy")
public class CrashDao_Impl(
  __db: RoomDatabase,
) : CrashDao {
  /**
   * Database whose connections every method here borrows, through the perform helpers or its
   * invalidation tracker.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCrashEntity: EntityInsertAdapter<CrashEntity>

  private val __insertAdapterOfReportEntity: EntityInsertAdapter<ReportEntity>

  /**
   * Holds the JSON serializers for runtime tags and breadcrumbs, so inserts and reads share one
   * encoding for both fields.
   */
  private val __converter: Converter = Converter()
  init {
    this.__db = __db
    this.__insertAdapterOfCrashEntity = object : EntityInsertAdapter<CrashEntity>() {
      // INSERT OR ABORT makes a second crash with an existing uuid, the primary key, fail with a
      // constraint error instead of replacing the stored row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `crashes` (`crashType`,`uuid`,`runtime_tags`,`breadcrumbs`,`created_at`,`stacktrace`,`throwable`,`minidumpPath`,`processVisibility`,`processType`,`extrasPath`,`remoteType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds values in the order of the column list above, starting at index 1, and binds missing
      // nullable fields as SQL NULL rather than as text.
      protected override fun bind(statement: SQLiteStatement, entity: CrashEntity) {
        // The enum is stored by its name, so renaming a constant needs a matching change in
        // __CrashType_stringToEnum.
        val _tmp: String = when (entity.crashType) {
          CrashType.NATIVE -> "NATIVE"
          CrashType.UNCAUGHT -> "UNCAUGHT"
        }
        statement.bindText(1, _tmp)
        statement.bindText(2, entity.uuid)
        val _tmp_1: Map<String, String> = entity.runtimeTags
        statement.bindText(3, Json.encodeToString(__converter.mapSerializer, _tmp_1))
        val _tmp_2 = entity.breadcrumbs
        // Null breadcrumbs stay NULL in the column rather than becoming an encoded empty list, and
        // the reader turns NULL back into null.
        val _tmp_3: String? = if (_tmp_2 == null) null else Json.encodeToString(__converter.listSerializer, _tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_3)
        }
        statement.bindLong(5, entity.createdAt)
        statement.bindText(6, entity.stacktrace)
        val _tmp_4: ByteArray? = entity.throwableData
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindBlob(7, _tmp_4)
        }
        val _tmp_5: String? = entity.minidumpPath
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
        val _tmp_6: String? = entity.processVisibility
        if (_tmp_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_6)
        }
        val _tmp_7: String? = entity.processType
        if (_tmp_7 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_7)
        }
        val _tmp_8: String? = entity.extrasPath
        if (_tmp_8 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_8)
        }
        val _tmp_9: String? = entity.remoteType
        if (_tmp_9 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_9)
        }
      }
    }
    this.__insertAdapterOfReportEntity = object : EntityInsertAdapter<ReportEntity>() {
      // A null id is bound as NULL so the AUTOINCREMENT key assigns the next id; a supplied id is
      // inserted as that exact key and aborts if it already exists.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `reports` (`id`,`crash_uuid`,`service_id`,`report_id`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReportEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindText(2, entity.crashUuid)
        statement.bindText(3, entity.serviceId)
        statement.bindText(4, entity.reportId)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction and returns the row id SQLite assigned to
   * the new crash row.
   */
  public override fun insertCrash(entity: CrashEntity): Long {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfCrashEntity.insertAndReturnId(_connection, entity)
      _result
    }
  }

  /**
   * For reports the returned row id is the `id` column, either the one supplied or the one
   * generated.
   */
  public override fun insertReport(entity: ReportEntity): Long {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfReportEntity.insertAndReturnId(_connection, entity)
      _result
    }
  }

  public override fun deleteAll() {
    // Removes every crash row but leaves `reports` untouched, so report rows stay stored after
    // their crash is gone.
    val _sql: String = "DELETE FROM crashes"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches the given strings against minidumpPath, not uuid; the inner query joins reports, and
   * the outer SELECT keeps only the twelve crash columns in the order the reader expects.
   */
  public override suspend fun getCrashesFromID(ids: Array<String>): List<CrashWithReports> {
    val _sql: String = buildString {
      append("SELECT `crashType`, `uuid`, `runtime_tags`, `breadcrumbs`, `created_at`, `stacktrace`, `throwable`, `minidumpPath`, `processVisibility`, `processType`, `extrasPath`, `remoteType` FROM (\n        SELECT * FROM crashes\n        LEFT JOIN reports ON crashes.uuid = reports.crash_uuid\n        WHERE crashes.minidumpPath IN (")
      // Adds one ? per id, so two ids give IN (?,?), and those are bound below at indexes 1 and 2.
      appendPlaceholders(this, ids.size)
      append(")")
      append("\n")
      append("        )")
    }
    // Runs as a read-only, suspending call inside a transaction.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        __readCrashesWithReports(_connection, _stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun numberOfUnsentCrashesSince(timeInMilliseconds: Long): Int {
    // A crash counts as unsent when the LEFT JOIN finds no report with its uuid; created_at >=
    // makes the time bound inclusive, so a crash at exactly timeInMilliseconds is counted.
    val _sql: String = "SELECT COUNT(*) FROM crashes LEFT JOIN reports ON crashes.uuid = reports.crash_uuid WHERE reports.crash_uuid IS NULL AND crashes.created_at >= ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, timeInMilliseconds)
        val _result: Int
        // COUNT(*) yields one row even when nothing matches, so a count of 0 arrives through the
        // first branch.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCrashesWithoutReportsSince(timeInMilliseconds: Long): List<CrashWithReports> {
    // Uses the same unsent rule, newest first; since these crashes have no report row, each gives
    // one joined row and its report list comes back empty.
    val _sql: String = "SELECT `crashType`, `uuid`, `runtime_tags`, `breadcrumbs`, `created_at`, `stacktrace`, `throwable`, `minidumpPath`, `processVisibility`, `processType`, `extrasPath`, `remoteType` FROM crashes LEFT JOIN reports ON crashes.uuid = reports.crash_uuid WHERE reports.crash_uuid IS NULL AND crashes.created_at >= ? ORDER BY crashes.created_at DESC"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, timeInMilliseconds)
        __readCrashesWithReports(_connection, _stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCrashesWithReports(): LiveData<List<CrashWithReports>> {
    val _sql: String = "SELECT `crashType`, `uuid`, `runtime_tags`, `breadcrumbs`, `created_at`, `stacktrace`, `throwable`, `minidumpPath`, `processVisibility`, `processType`, `extrasPath`, `remoteType` FROM crashes ORDER BY created_at DESC"
    // Watches both tables, so the list is recomputed after any write to crashes or reports,
    // including writes that only add a report.
    return __db.invalidationTracker.createLiveData(
      arrayOf("reports", "crashes"),
      false,
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readCrashesWithReports(_connection, _stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  // Expects the twelve `crashes` columns in table order and attaches the reports of each crash.
  private fun __readCrashesWithReports(_connection: SQLiteConnection, _stmt: SQLiteStatement): List<CrashWithReports> {
    // Each uuid is seeded with an empty list before reports are fetched, so crashes without
    // reports get an empty list and getValue below finds every key; repeated uuids share one list.
    val _collectionReports: ArrayMap<String, MutableList<ReportEntity>> = ArrayMap()
    val _crashes: MutableList<CrashEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpUuid: String = _stmt.getText(1)
      if (!_collectionReports.containsKey(_tmpUuid)) {
        _collectionReports.put(_tmpUuid, mutableListOf())
      }
      _crashes.add(
        CrashEntity(
          crashType = __CrashType_stringToEnum(_stmt.getText(0)),
          uuid = _tmpUuid,
          runtimeTags = Json.decodeFromString(__converter.mapSerializer, _stmt.getText(2)),
          breadcrumbs = if (_stmt.isNull(3)) null else Json.decodeFromString(__converter.listSerializer, _stmt.getText(3)),
          createdAt = _stmt.getLong(4),
          stacktrace = _stmt.getText(5),
          throwableData = if (_stmt.isNull(6)) null else _stmt.getBlob(6),
          minidumpPath = if (_stmt.isNull(7)) null else _stmt.getText(7),
          processVisibility = if (_stmt.isNull(8)) null else _stmt.getText(8),
          processType = if (_stmt.isNull(9)) null else _stmt.getText(9),
          extrasPath = if (_stmt.isNull(10)) null else _stmt.getText(10),
          remoteType = if (_stmt.isNull(11)) null else _stmt.getText(11),
        ),
      )
    }
    // Runs after the cursor is exhausted and fills the lists in place; for rows A and B, with two
    // reports for A, the result is (A, [r1, r2]) and (B, []).
    __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(_connection, _collectionReports)
    return _crashes.map { _crash ->
      CrashWithReports(_crash, _collectionReports.getValue(_crash.uuid))
    }
  }

  /**
   * Loads the reports whose crash_uuid is among the map's keys and appends each one to the list
   * stored under that key.
   */
  private fun __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ReportEntity>>) {
    val _keySet: Set<String> = _map.keys
    // When no crash rows were read, no report query is issued.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys the map is split into smaller maps and this method runs on each, keeping
    // every IN list within 999 bound parameters.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`crash_uuid`,`service_id`,`report_id` FROM `reports` WHERE `crash_uuid` IN (")
      val _inputSize: Int = _map.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // crash_uuid is the second selected column, so this finds index 1; if it were absent, the
      // early return would leave every list empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "crash_uuid")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indexes follow the order of the SELECT above, so changing that column list means
      // changing these too.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfCrashUuid: Int = 1
      val _cursorIndexOfServiceId: Int = 2
      val _cursorIndexOfReportId: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String? = _stmt.getText(_itemKeyIndex)
        // A row whose key is not in the map is skipped rather than added.
        val _tmpRelation: MutableList<ReportEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ReportEntity
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpCrashUuid: String
          _tmpCrashUuid = _stmt.getText(_cursorIndexOfCrashUuid)
          val _tmpServiceId: String
          _tmpServiceId = _stmt.getText(_cursorIndexOfServiceId)
          val _tmpReportId: String
          _tmpReportId = _stmt.getText(_cursorIndexOfReportId)
          _item_1 = ReportEntity(_tmpId,_tmpCrashUuid,_tmpServiceId,_tmpReportId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reverses the name mapping used when binding; any other stored text throws
     * IllegalArgumentException, which ends the whole read.
     */
    private fun __CrashType_stringToEnum(_value: String): CrashType = when (_value) {
      "NATIVE" -> CrashType.NATIVE
      "UNCAUGHT" -> CrashType.UNCAUGHT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
  }
}
