/*
 * Implements TabDao with Room adapters. Inserting or deleting a TabEntity runs as a suspending
 * write transaction on the database passed in. Both statements come from fixed SQL, and the two
 * adapters are built once in init and reused on every call.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ArrayObjectCast"])
public class TabDao_Impl(
  __db: RoomDatabase,
) : TabDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTabEntity: EntityInsertAdapter<TabEntity>

  private val __deleteAdapterOfTabEntity: EntityDeleteOrUpdateAdapter<TabEntity>
  init {
    this.__db = __db
    // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id, just
    // as for a null id. An id such as 7 is inserted as given, and OR ABORT fails the insert if row
    // 7 already exists.
    this.__insertAdapterOfTabEntity = object : EntityInsertAdapter<TabEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `tabs` (`id`,`title`,`url`,`stat_file`,`tab_collection_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TabEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.statFile)
        statement.bindLong(5, entity.tabCollectionId)
        statement.bindLong(6, entity.createdAt)
      }
    }
    this.__deleteAdapterOfTabEntity = object : EntityDeleteOrUpdateAdapter<TabEntity>() {
      // Matches on the primary key only, so the other fields of the entity are ignored. A null id
      // binds NULL, and `id = NULL` matches no row.
      protected override fun createQuery(): String = "DELETE FROM `tabs` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TabEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
      }
    }
  }

  /**
   * The arguments request a writable connection inside a transaction. The result is the row id
   * SQLite assigned, or the id that was given explicitly.
   */
  public override suspend fun insertTab(tab: TabEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTabEntity.insertAndReturnId(_connection, tab)
    _result
  }

  /**
   * The count of deleted rows that handle returns is discarded, so deleting a missing tab
   * completes silently.
   */
  public override suspend fun deleteTab(tab: TabEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTabEntity.handle(_connection, tab)
  }
}
