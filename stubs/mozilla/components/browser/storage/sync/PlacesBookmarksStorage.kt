// Stand-in: the maker's bookmarks storage runs over its native "places" library, which no
// registry serves and which is not rebuilt. This replacement keeps the same tree of folders and
// bookmarks in an SQLite database of the app ("bookmarks.db", table "bookmarks").
package mozilla.components.browser.storage.sync

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mozilla.components.concept.storage.BookmarkInfo
import mozilla.components.concept.storage.BookmarkNode
import mozilla.components.concept.storage.BookmarkNodeType
import mozilla.components.concept.storage.BookmarkRoot
import mozilla.components.concept.storage.BookmarksStorage

/**
 * The bookmarks tree, kept in SQLite; the root folder is there from the start.
 */
class PlacesBookmarksStorage(context: Context) : BookmarksStorage {
    private val helper = object : SQLiteOpenHelper(context, "bookmarks.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE bookmarks (guid TEXT PRIMARY KEY, parent TEXT, type INTEGER NOT NULL, " +
                    "title TEXT, url TEXT, position INTEGER NOT NULL)",
            )
            db.insert(
                "bookmarks",
                null,
                ContentValues().apply {
                    put("guid", BookmarkRoot.Root.id)
                    put("type", BookmarkNodeType.FOLDER.ordinal)
                    put("position", 0)
                },
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    override suspend fun getTree(guid: String, recursive: Boolean): BookmarkNode? = withContext(Dispatchers.IO) {
        query("guid = ?", guid).firstOrNull()?.let { if (it.type == BookmarkNodeType.FOLDER) withChildren(it, recursive) else it }
    }

    override suspend fun updateNode(guid: String, info: BookmarkInfo) = withContext(Dispatchers.IO) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            val values = ContentValues().apply {
                put("title", info.title)
                put("url", info.url)
            }
            val old = query("guid = ?", guid).first()
            // Moved to another folder: it goes last there.
            if (info.parentGuid != null && info.parentGuid != old.parentGuid) {
                values.put("parent", info.parentGuid)
                // The moved node's position is the count of its new folder's rows, so it goes
                // last. This stub never reads info.position, whereas the library's storage places
                // the node at that index when a position is given.
                values.put("position", query("parent = ?", info.parentGuid).size)
            }
            db.update("bookmarks", values, "guid = ?", arrayOf(guid))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun withChildren(node: BookmarkNode, recursive: Boolean): BookmarkNode =
        node.copy(
            children = query("parent = ?", node.guid).map {
                if (recursive && it.type == BookmarkNodeType.FOLDER) withChildren(it, true) else it
            },
        )

    private fun query(where: String, arg: String): List<BookmarkNode> =
        helper.readableDatabase.query(
            "bookmarks",
            arrayOf("guid", "parent", "type", "title", "url"),
            where,
            arrayOf(arg),
            null,
            null,
            "position",
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                BookmarkNode(
                    type = BookmarkNodeType.entries[it.getInt(2)],
                    guid = it.getString(0),
                    parentGuid = it.getString(1),
                    title = it.getString(3),
                    url = it.getString(4),
                    children = null,
                )
            }.toList()
        }
}
