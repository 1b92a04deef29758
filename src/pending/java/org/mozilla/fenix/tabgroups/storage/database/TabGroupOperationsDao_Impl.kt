/*
 * Implements TabGroupOperationsDao over a RoomDatabase, keeping tab groups in stored_tab_groups
 * and tab-to-group links in stored_tab_group_assignments. Single writes and bulk updates each run
 * one prepared statement inside a suspending write transaction. The methods taking an extra Long
 * id call the interface's own implementations inside one transaction.
 * getAllTabGroupsWithAssignments reads groups newest-first, gathers their ids, loads matching
 * assignments with one batched IN query, then pairs each group with its list. Upserts go through
 * adapters that insert and fall back to an update on key conflict, and booleans are stored as 0/1
 * integers.
 */
package org.mozilla.fenix.tabgroups.storage.database

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate")
public class TabGroupOperationsDao_Impl(
  __db: RoomDatabase,
) : TabGroupOperationsDao {
  /**
   * Database every query and transaction in this class runs against.
   */
  public val __db: RoomDatabase

  /**
   * Deletes a single assignment row matched by its id.
   */
  private val __deleteAdapterOfTabGroupAssignment: EntityDeleteOrUpdateAdapter<TabGroupAssignment>

  /**
   * Insert-or-update for group rows: tries the INSERT adapter first and, on a primary-key
   * conflict, runs the UPDATE adapter for the same entity.
   */
  public val __upsertAdapterOfStoredTabGroup: EntityUpsertAdapter<StoredTabGroup>

  /**
   * Insert-or-update for assignment rows, with the same insert-then-update fallback as the group
   * adapter.
   */
  public val __upsertAdapterOfTabGroupAssignment: EntityUpsertAdapter<TabGroupAssignment>
  init {
    this.__db = __db
    // Binds only the entity id, so any other field values on the passed assignment do not affect
    // which row is removed.
    this.__deleteAdapterOfTabGroupAssignment = object : EntityDeleteOrUpdateAdapter<TabGroupAssignment>() {
      protected override fun createQuery(): String =
          "DELETE FROM `stored_tab_group_assignments` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TabGroupAssignment) {
        statement.bindText(1, entity.id)
      }
    }
    this.__upsertAdapterOfStoredTabGroup = EntityUpsertAdapter<StoredTabGroup>(
        object : EntityInsertAdapter<StoredTabGroup>() {
          protected override fun createQuery(): String =
              "INSERT INTO `stored_tab_groups` (`id`,`title`,`theme`,`closed`,`lastModified`) VALUES (?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: StoredTabGroup) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.theme)
            // The closed flag is stored as an integer: true becomes 1 and false becomes 0,
            // matching the `!= 0` check used when reading rows back.
            val _tmp: Int = if (entity.closed) 1 else 0
            statement.bindLong(4, _tmp.toLong())
            statement.bindLong(5, entity.lastModified)
          }
        },
        object : EntityDeleteOrUpdateAdapter<StoredTabGroup>() {
          // Used by the upsert only after the INSERT hits a conflict, so it rewrites every column
          // of the existing row.
          protected override fun createQuery(): String =
              "UPDATE `stored_tab_groups` SET `id` = ?,`title` = ?,`theme` = ?,`closed` = ?,`lastModified` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: StoredTabGroup) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.theme)
            val _tmp: Int = if (entity.closed) 1 else 0
            statement.bindLong(4, _tmp.toLong())
            statement.bindLong(5, entity.lastModified)
            // The sixth placeholder is the WHERE key; it repeats entity.id, so the row whose id
            // conflicted is the one that gets overwritten.
            statement.bindText(6, entity.id)
          }
        }
    )
    this.__upsertAdapterOfTabGroupAssignment = EntityUpsertAdapter<TabGroupAssignment>(
        object : EntityInsertAdapter<TabGroupAssignment>() {
          protected override fun createQuery(): String =
              "INSERT INTO `stored_tab_group_assignments` (`id`,`tabGroupId`) VALUES (?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: TabGroupAssignment) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.tabGroupId)
          }
        },
        object : EntityDeleteOrUpdateAdapter<TabGroupAssignment>() {
          // Fallback UPDATE for an assignment whose id already exists; it moves that tab to the
          // entity's tabGroupId.
          protected override fun createQuery(): String =
              "UPDATE `stored_tab_group_assignments` SET `id` = ?,`tabGroupId` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: TabGroupAssignment) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.tabGroupId)
            // The third binding is the WHERE key and repeats the id from the first binding.
            statement.bindText(3, entity.id)
          }
        }
    )
  }

  /**
   * Fills the caller's map in place: each key is a group id, and every assignment row whose
   * tabGroupId equals that key is appended to that key's list. Keys with no matching rows keep
   * whatever list they already hold.
   */
  public fun __fetchRelationshipstoredTabGroupAssignmentsAsorgMozillaFenixTabgroupsStorageDatabaseTabGroupAssignment(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TabGroupAssignment>>) {
    val _mapKeySet: Set<String> = _map.keys
    // With no group ids there is nothing to query, so the method returns before building any SQL.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets into chunks to stay below SQLite's bind argument limit.
    if (_map.size > 999) {
      // Recurses on smaller sub-maps so each pass stays at or under 999 placeholders and goes
      // through the query path below.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipstoredTabGroupAssignmentsAsorgMozillaFenixTabgroupsStorageDatabaseTabGroupAssignment(connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // One placeholder per map key, e.g. three group ids give `IN (?,?,?)` bound at indexes 1 to 3
    // in key-set order.
    _stmtBuilder.append("SELECT `id`,`tabGroupId` FROM `stored_tab_group_assignments` WHERE `tabGroupId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql: String = _stmtBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "tabGroupId")
      // If the result has no tabGroupId column, rows cannot be matched to keys, so the lists stay
      // unchanged; the finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String? = _stmt.getText(_itemKeyIndex)
        // Rows whose tabGroupId is not a key in the map get a null lookup and are skipped.
        val _tmpRelation: MutableList<TabGroupAssignment>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: TabGroupAssignment
          val _tmpId: String
          // Columns are read by position, which follows the SELECT list order: index 0 is id and
          // index 1 is tabGroupId.
          _tmpId = _stmt.getText(0)
          val _tmpTabGroupId: String
          _tmpTabGroupId = _stmt.getText(1)
          _item_1 = TabGroupAssignment(_tmpId,_tmpTabGroupId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the interface's own createTabGroup inside one transaction, so the group and its tab
   * assignments are written together or not at all.
   */
  public override suspend fun createTabGroup(group: StoredTabGroup, tabIds: List<String>): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.createTabGroup(group, tabIds)
  }

  /**
   * Delegates to the interface's implementation inside a single transaction, so any steps that
   * implementation takes commit as one unit.
   */
  public override suspend fun deleteTabGroupAssignmentById(tabId: String, id: Long): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.deleteTabGroupAssignmentById(tabId, id)
  }

  public override suspend fun upsertTabGroupAssignments(assignments: List<TabGroupAssignment>,
      id: Long): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.upsertTabGroupAssignments(assignments, id)
  }

  public override suspend fun upsertTabGroupAssignment(assignment: TabGroupAssignment, id: Long):
      Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.upsertTabGroupAssignment(assignment, id)
  }

  /**
   * The interface's two-argument overload runs inside one transaction; the one-argument overload
   * further down only runs a single DELETE.
   */
  public override suspend fun deleteAllAssignmentsById(tabIds: List<String>, id: Long): Unit =
      performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.deleteAllAssignmentsById(tabIds, id)
  }

  /**
   * The Flow re-runs the whole query and emits a fresh list whenever either watched table changes.
   * Groups come out ordered by lastModified, newest first.
   */
  public override fun getAllTabGroupsWithAssignments(): Flow<List<TabGroupWithAssignments>> {
    val _sql: String = "SELECT * FROM stored_tab_groups ORDER BY lastModified DESC"
    return createFlow(__db, true, arrayOf("stored_tab_group_assignments",
        "stored_tab_groups")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfClosed: Int = getColumnIndexOrThrow(_stmt, "closed")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _collectionAssignments: ArrayMap<String, MutableList<TabGroupAssignment>> =
            ArrayMap<String, MutableList<TabGroupAssignment>>()
        // First pass: records every group id as a key with an empty list, so the relation fetch
        // knows which groups to load.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionAssignments.containsKey(_tmpKey)) {
            _collectionAssignments.put(_tmpKey, ArrayList<TabGroupAssignment>())
          }
        }
        // Rewinds the statement so the same group rows can be read again after the relation query
        // has filled the map.
        _stmt.reset()
        __fetchRelationshipstoredTabGroupAssignmentsAsorgMozillaFenixTabgroupsStorageDatabaseTabGroupAssignment(_connection, _collectionAssignments)
        val _result: MutableList<TabGroupWithAssignments> = mutableListOf()
        while (_stmt.step()) {
          val _item: TabGroupWithAssignments
          val _tmpGroup: StoredTabGroup
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpClosed: Boolean
          val _tmp: Int
          // Reads the stored integer back as a boolean: 1 becomes true and 0 becomes false.
          _tmp = _stmt.getLong(_columnIndexOfClosed).toInt()
          _tmpClosed = _tmp != 0
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          _tmpGroup = StoredTabGroup(_tmpId,_tmpTitle,_tmpTheme,_tmpClosed,_tmpLastModified)
          val _tmpAssignmentsCollection: MutableList<TabGroupAssignment>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue would throw on a missing key, but the first pass added every id returned by
          // this query, so the lookup succeeds. A group with no assignments gets its empty list.
          _tmpAssignmentsCollection = _collectionAssignments.getValue(_tmpKey_1)
          _item = TabGroupWithAssignments(_tmpGroup,_tmpAssignmentsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteTabGroupById(id: String) {
    // Runs as a write in a suspending transaction; deleting an id that does not exist changes no
    // rows and raises no error.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM stored_tab_groups WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      }
    }
  }

  public override suspend fun closeAllTabGroups(timestamp: Long) {
    // The UPDATE has no WHERE clause, so every group row is marked closed and stamped with the
    // same timestamp.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE stored_tab_groups SET closed = 1, lastModified = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        _stmt.step()
      }
    }
  }

  public override suspend fun updateTabGroupCloseState(
    id: String,
    hasClosedTabs: Boolean,
    timestamp: Long,
  ) {
    // The boolean is bound as 1 or 0, the timestamp as index 2 and the id as the WHERE key at
    // index 3.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE stored_tab_groups SET closed = ?, lastModified = ? WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmp: Int = if (hasClosedTabs) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      }
    }
  }

  /**
   * The SQL is built before entering the database block, with one placeholder per id: ["a","b"]
   * gives `IN (?,?)` bound at 1 and 2.
   */
  public override suspend fun deleteTabGroupsById(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM stored_tab_groups WHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Updates the group that holds the given tab and returns the changed-row count: 1 when the tab
   * has an assignment, 0 when it has none.
   */
  public override suspend fun touchGroupForTab(tabId: String, now: Long): Int {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE stored_tab_groups SET lastModified = ? WHERE id IN (SELECT tabGroupId FROM stored_tab_group_assignments WHERE id = ?)"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindText(_argIndex, tabId)
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }
  }

  /**
   * Index 1 holds the timestamp, so the tab ids start at index 2. For example, tabs "a" and "b" in
   * the same group "g" yield one distinct group id, so one row changes and the method returns 1.
   */
  public override suspend fun touchGroupsForTabs(tabIds: List<String>, now: Long): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        UPDATE stored_tab_groups")
    _stringBuilder.append("\n")
    _stringBuilder.append("        SET lastModified = ?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE id IN (")
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT DISTINCT tabGroupId")
    _stringBuilder.append("\n")
    _stringBuilder.append("            FROM stored_tab_group_assignments")
    _stringBuilder.append("\n")
    _stringBuilder.append("            WHERE id IN (")
    val _inputSize: Int = tabIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        )")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        for (_item: String in tabIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }
  }

  /**
   * Removes the assignment rows for the given tab ids and returns how many were deleted; tab ids
   * with no assignment add nothing to the count.
   */
  public override suspend fun deleteAllAssignmentsById(tabIds: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM stored_tab_group_assignments")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE id IN (")
    val _inputSize: Int = tabIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in tabIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }
  }

  /**
   * Removes one tab's assignment, leaving its group row in place.
   */
  public override suspend fun deleteTabGroupAssignmentById(tabId: String) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM stored_tab_group_assignments WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tabId)
        _stmt.step()
      }
    }
  }

  /**
   * Inserts the assignment, or updates it by id if a row with that id already exists, which moves
   * the tab to the new tabGroupId.
   */
  public override suspend fun upsertTabGroupAssignment(assignment: TabGroupAssignment) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfTabGroupAssignment.upsert(_connection, assignment)
    }
  }

  /**
   * Upserts every assignment in the list through the same adapter, all within one write
   * transaction.
   */
  public override suspend fun upsertTabGroupAssignments(assignments: List<TabGroupAssignment>) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfTabGroupAssignment.upsert(_connection, assignments)
    }
  }

  /**
   * Inserts the group, or overwrites all its columns if a row with the same id exists.
   */
  public override suspend fun upsertTabGroup(group: StoredTabGroup) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfStoredTabGroup.upsert(_connection, group)
    }
  }
}
