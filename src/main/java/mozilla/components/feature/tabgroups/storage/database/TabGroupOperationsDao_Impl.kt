/*
 * Reads and writes tab groups and their tab assignments through Room over two SQLite tables:
 * stored_tab_groups, with one row per group, and stored_tab_group_assignments, which links an
 * assignment id to a tabGroupId. Single-statement writes each prepare, bind, step and then close a
 * statement. The ones that return Int report how many rows changed. Multi-step operations run the
 * interface's default implementation inside one transaction. Upserts try an insert and fall back
 * to an update on conflict. The read side is a Flow that re-queries all groups whenever either
 * table changes, then attaches each group's assignments in a keyed second pass.
 */
package mozilla.components.feature.tabgroups.storage.database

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

/**
 * Holds the database and three adapters that are built once in init. No method keeps a connection;
 * each one borrows a connection through Room's perform helpers or createFlow for the length of a
 * single call.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:value-argument-comment", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused")
public class TabGroupOperationsDao_Impl(
  __db: RoomDatabase,
) : TabGroupOperationsDao {
  /**
   * Every query runs against this database; connections are obtained from it per call and never
   * stored.
   */
  private val __db: RoomDatabase

  /**
   * Removes one assignment row, matched by its id alone.
   */
  private val __deleteAdapterOfTabGroupAssignment: EntityDeleteOrUpdateAdapter<TabGroupAssignment>

  /**
   * Group upsert: the insert half runs first, and if it hits a uniqueness conflict the update half
   * rewrites every column of the row that has the same id.
   */
  private val __upsertAdapterOfStoredTabGroup: EntityUpsertAdapter<StoredTabGroup>

  /**
   * Uses the same insert-then-update pairing for assignments. Saving an assignment whose id
   * already exists therefore moves it to the new tabGroupId instead of adding a second row.
   */
  private val __upsertAdapterOfTabGroupAssignment: EntityUpsertAdapter<TabGroupAssignment>
init {
    this.__db = __db
    this.__deleteAdapterOfTabGroupAssignment = object : EntityDeleteOrUpdateAdapter<TabGroupAssignment>() {
      protected override fun createQuery(): String =
          "DELETE FROM `stored_tab_group_assignments` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TabGroupAssignment) {
        // Only the id is bound, so the delete removes the row with that id whatever its tabGroupId
        // is.
        statement.bindText(1, entity.id)
      }
    }
    this.__upsertAdapterOfStoredTabGroup = EntityUpsertAdapter<StoredTabGroup>(object : EntityInsertAdapter<StoredTabGroup>() {
      protected override fun createQuery(): String =
          "INSERT INTO `stored_tab_groups` (`id`,`title`,`theme`,`closed`,`lastModified`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoredTabGroup) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.theme)
        // closed is stored as an INTEGER, with true as 1 and false as 0. The read path maps any
        // nonzero value back to true.
        val _tmp: Int = if (entity.closed) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.lastModified)
      }
    }, object : EntityDeleteOrUpdateAdapter<StoredTabGroup>() {
      protected override fun createQuery(): String =
          "UPDATE `stored_tab_groups` SET `id` = ?,`title` = ?,`theme` = ?,`closed` = ?,`lastModified` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoredTabGroup) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.theme)
        val _tmp: Int = if (entity.closed) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.lastModified)
        // The sixth placeholder is the WHERE key. Binding the same id to both SET and WHERE leaves
        // the key unchanged, so id "g1" updates row "g1" in place.
        statement.bindText(6, entity.id)
      }
    })
    this.__upsertAdapterOfTabGroupAssignment = EntityUpsertAdapter<TabGroupAssignment>(object : EntityInsertAdapter<TabGroupAssignment>() {
      // OR ABORT makes a duplicate id fail this statement, and that failure is the conflict that
      // makes the upsert adapter run the UPDATE below.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `stored_tab_group_assignments` (`id`,`tabGroupId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TabGroupAssignment) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tabGroupId)
      }
    }, object : EntityDeleteOrUpdateAdapter<TabGroupAssignment>() {
      protected override fun createQuery(): String =
          "UPDATE `stored_tab_group_assignments` SET `id` = ?,`tabGroupId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TabGroupAssignment) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tabGroupId)
        // As with groups, the id is bound to both SET and WHERE, so only tabGroupId can actually
        // change.
        statement.bindText(3, entity.id)
      }
    })
  }

  /**
   * The group row and its assignments are written together or not at all, because the whole
   * default method runs in one transaction.
   */
  public override suspend fun createTabGroup(group: StoredTabGroup, assignments: ArrayList<TabGroupAssignment>): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.createTabGroup(group, assignments)
  }

  /**
   * Placeholders are bound in order: closed as 1 or 0, then lastModified, then the id in the WHERE
   * clause. A groupId with no row updates nothing and raises no error.
   */
  public override suspend fun updateTabGroupCloseState(
    groupId: String,
    closed: Boolean,
    lastModified: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE stored_tab_groups SET closed = ?, lastModified = ? WHERE id = ?")
    // try/finally closes the prepared statement even when binding or step throws.
    try {
      val _tmp: Int = if (closed) 1 else 0
      _stmt.bindLong(1, _tmp.toLong())
      _stmt.bindLong(2, lastModified)
      _stmt.bindText(3, groupId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The SQL is built at call time because the IN list needs one placeholder per id.
   */
  public override suspend fun deleteAllAssignmentsById(ids: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM stored_tab_group_assignments")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE id IN (")
    val _inputSize: Int = ids.size
    // For example, three ids give "IN (?,?,?)", and the ids are bound in list order starting at
    // index 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // Returns the number of assignment rows actually deleted. Ids that have no row add nothing
        // to the count, so the result can be smaller than ids.size.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's two-argument default method in one transaction, so its steps commit
   * together.
   */
  public override suspend fun deleteTabGroupAssignmentById(assignmentId: String, lastModified: Long): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.deleteTabGroupAssignmentById(assignmentId, lastModified)
  }

  /**
   * Uses the same placeholder scheme as deleteAllAssignmentsById but returns no count. The
   * statement touches only stored_tab_groups.
   */
  public override suspend fun deleteTabGroupsById(groupIds: ArrayList<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM stored_tab_groups WHERE id in (")
    val _inputSize: Int = groupIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in groupIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no WHERE clause, so every group, already-closed ones included, is marked closed and
   * given the same lastModified.
   */
  public override suspend fun closeAllTabGroups(lastModified: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE stored_tab_groups SET closed = 1, lastModified = ?")
    try {
      _stmt.bindLong(1, lastModified)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The interface's default ungroup steps run in one transaction, so a failure leaves both tables
   * as they were.
   */
  public override suspend fun ungroupTabGroup(groupId: String): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.ungroupTabGroup(groupId)
  }

  /**
   * The subquery maps the tab's assignment to its group. If the tab has no assignment, the
   * subquery yields NULL, id = NULL matches nothing, and the method returns 0.
   */
  public override suspend fun touchGroupForTab(tabId: String, lastModified: Long): Int {
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE stored_tab_groups SET lastModified = ? WHERE id = (SELECT tabGroupId FROM stored_tab_group_assignments WHERE id = ?)")
      try {
        _stmt.bindLong(1, lastModified)
        _stmt.bindText(2, tabId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun touchGroupsForTabs(tabIds: List<String>, lastModified: Long): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        UPDATE stored_tab_groups")
    _stringBuilder.append("\n")
    _stringBuilder.append("        SET lastModified = ?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE id IN (")
    _stringBuilder.append("\n")
    // A group holding several of the listed tabs is still updated once. The returned count is
    // therefore the number of groups changed, not the number of tabs.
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
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // lastModified takes placeholder 1, so tab ids start at index 2. For example, tabIds [t1,
        // t2] bind t1 to ?2 and t2 to ?3.
        _stmt.bindLong(1, lastModified)
        var _argIndex: Int = 2
        for (_item: String in tabIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both tables are watched because assignments are read too. A change to either one re-runs the
   * whole query and emits a fresh list.
   */
  public override fun getAllTabGroupsWithAssignments(): Flow<List<StoredTabGroupWithAssignments>> {
    val _tables: Array<String> = arrayOf("stored_tab_group_assignments", "stored_tab_groups")
    return createFlow(__db, true, _tables) { _connection ->
      val _sql: String = "SELECT * FROM stored_tab_groups"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfClosed: Int = getColumnIndexOrThrow(_stmt, "closed")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        // Keyed by group id. Every group gets an empty list up front, so a group without
        // assignments still appears, with an empty list.
        val _collectionStoredTabGroupAssignments: ArrayMap<String, MutableList<TabGroupAssignment>> = ArrayMap<String, MutableList<TabGroupAssignment>>()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfId)
          // The guard keeps exactly one list per id even if the same id is read twice.
          if (!_collectionStoredTabGroupAssignments.containsKey(_key)) {
            _collectionStoredTabGroupAssignments.put(_key, mutableListOf<TabGroupAssignment>())
          }
        }
        // Rewinds the cursor so the same group rows can be read a second time once the assignment
        // lists are filled.
        _stmt.reset()
        // Fills the lists in place on the same connection, appending each assignment to its
        // group's list.
        __fetchRelationshipstoredTabGroupAssignmentsAsmozillaComponentsFeatureTabgroupsStorageDatabaseTabGroupAssignment(_connection, _collectionStoredTabGroupAssignments)
        val _result:
            MutableList<StoredTabGroupWithAssignments> =
            mutableListOf<StoredTabGroupWithAssignments>()
        while (_stmt.step()) {
          val _item: StoredTabGroupWithAssignments
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpClosed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfClosed).toInt()
          // Any nonzero stored value reads as closed.
          _tmpClosed = _tmp != 0
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpStoredTabGroup: StoredTabGroup
          _tmpStoredTabGroup = StoredTabGroup(_tmpId,_tmpTitle,_tmpTheme,_tmpClosed,_tmpLastModified)
          val _tmpAssignmentsCollection: MutableList<TabGroupAssignment>
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfId)
          // getValue would throw on a missing key. Every id read here was put in the map during
          // the first pass over the same rows, so a list is always found.
          _tmpAssignmentsCollection = _collectionStoredTabGroupAssignments.getValue(_key_1)
          _item = StoredTabGroupWithAssignments(_tmpStoredTabGroup,_tmpAssignmentsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's default batch-with-timestamp method in one transaction.
   */
  public override suspend fun upsertTabGroupAssignments(assignments: ArrayList<TabGroupAssignment>,
      lastModified: Long): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.upsertTabGroupAssignments(assignments, lastModified)
  }

  /**
   * Deletes one group row. This statement does not touch stored_tab_group_assignments.
   */
  public override suspend fun deleteTabGroupById(groupId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stored_tab_groups WHERE id = ?")
    try {
      _stmt.bindText(1, groupId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes one assignment with no timestamp change. The two-argument overload does the
   * transactional version.
   */
  public override suspend fun deleteTabGroupAssignmentById(assignmentId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stored_tab_group_assignments WHERE id = ?")
    try {
      _stmt.bindText(1, assignmentId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every assignment of a group. Finding no matching rows is not an error.
   */
  public override suspend fun deleteTabGroupAssignmentsByTabGroupId(groupId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stored_tab_group_assignments WHERE tabGroupId = ?")
    try {
      _stmt.bindText(1, groupId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each call is a single insert, or an update if the id already exists.
   */
  public override suspend fun upsertTabGroup(group: StoredTabGroup): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfStoredTabGroup.upsert(_connection, group)
  }

  public override suspend fun upsertTabGroupAssignment(assignment: TabGroupAssignment):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTabGroupAssignment.upsert(_connection, assignment)
  }

  /**
   * Upserts every entity in list order on one connection, all within the same transaction.
   */
  public override suspend fun upsertTabGroupAssignments(assignments: List<TabGroupAssignment>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTabGroupAssignment.upsert(_connection, assignments)
  }

  /**
   * Runs the interface's default single-assignment-with-timestamp method in one transaction.
   */
  public override suspend fun upsertTabGroupAssignment(assignment: TabGroupAssignment,
      lastModified: Long): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.upsertTabGroupAssignment(assignment, lastModified)
  }

  /**
   * Runs the interface's default method in one transaction. That method is distinct from the
   * Int-returning overload with the same name above.
   */
  public override suspend fun deleteAllAssignmentsById(ids: List<String>, lastModified: Long): Unit = performInTransactionSuspending(__db) {
    super@TabGroupOperationsDao_Impl.deleteAllAssignmentsById(ids, lastModified)
  }

  /**
   * Loads the assignments of every group id that is a key of _map and appends them to that key's
   * list. Each key needs a list already present, and existing contents are kept, not replaced.
   */
  public
      fun __fetchRelationshipstoredTabGroupAssignmentsAsmozillaComponentsFeatureTabgroupsStorageDatabaseTabGroupAssignment(_connection:
      SQLiteConnection,
      _map: ArrayMap<String, MutableList<TabGroupAssignment>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, and an IN list with no placeholders is never
    // built.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound parameter limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipstoredTabGroupAssignmentsAsmozillaComponentsFeatureTabgroupsStorageDatabaseTabGroupAssignment(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`tabGroupId` FROM `stored_tab_group_assignments` WHERE `tabGroupId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Keys are bound in the map's key-set order, so placeholder n receives the nth key.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "tabGroupId")
      // If the result has no tabGroupId column, the lists are left as they were.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the SELECT's column order: id first, then tabGroupId.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTabGroupId: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<TabGroupAssignment>? = _map[_tmpKey]
        // A row is added only when its tabGroupId is a key of _map. Rows for other ids are
        // skipped.
        if (_tmpRelation != null) {
          val _item_1: TabGroupAssignment
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTabGroupId: String
          _tmpTabGroupId = _stmt.getText(_columnIndexOfTabGroupId)
          _item_1 = TabGroupAssignment(_tmpId,_tmpTabGroupId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
