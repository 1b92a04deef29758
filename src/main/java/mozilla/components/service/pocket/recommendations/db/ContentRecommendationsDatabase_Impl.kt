package mozilla.components.service.pocket.recommendations.db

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
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import mozilla.components.service.pocket.mars.db.SponsoredContentsDao
import mozilla.components.service.pocket.mars.db.SponsoredContentsDao_Impl

@Suppress("ktlint:standard:max-line-length")
@Generated(value = ["androidx.room.RoomProcessor"])
public class ContentRecommendationsDatabase_Impl : ContentRecommendationsDatabase() {
  private val _contentRecommendationsDao: Lazy<ContentRecommendationsDao> = lazy {
    ContentRecommendationsDao_Impl(this)
  }

  private val _sponsoredContentsDao: Lazy<SponsoredContentsDao> = lazy {
    SponsoredContentsDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(10,
        "8a1241399df3c629ffb161e9051c890c", "06b7e5160a2d5fd819223f83635e1068") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_recommendations` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_src` TEXT NOT NULL, `dominant_color` INTEGER NOT NULL, `url` TEXT NOT NULL, `publisher` TEXT NOT NULL, `category` TEXT NOT NULL, `impressions` INTEGER NOT NULL, `click_count` INTEGER NOT NULL, `is_dismissed` INTEGER NOT NULL, `is_tracked_county` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sponsored_content` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `image_src` TEXT NOT NULL, `impression_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `shim` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sponsored_content_impressions` (`id` INTEGER NOT NULL, `impressions` INTEGER NOT NULL, `impression_timestamps` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a1241399df3c629ffb161e9051c890c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `content_recommendations`")
        connection.execSQL("DROP TABLE IF EXISTS `sponsored_content`")
        connection.execSQL("DROP TABLE IF EXISTS `sponsored_content_impressions`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsContentRecommendations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentRecommendations.put("id", TableInfo.Column("id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("title", TableInfo.Column("title", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("image_src", TableInfo.Column("image_src", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("dominant_color", TableInfo.Column("dominant_color",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("publisher", TableInfo.Column("publisher", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("category", TableInfo.Column("category", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("impressions", TableInfo.Column("impressions", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("click_count", TableInfo.Column("click_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("is_dismissed", TableInfo.Column("is_dismissed",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentRecommendations.put("is_tracked_county", TableInfo.Column("is_tracked_county",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentRecommendations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentRecommendations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentRecommendations: TableInfo = TableInfo("content_recommendations",
            _columnsContentRecommendations, _foreignKeysContentRecommendations,
            _indicesContentRecommendations)
        val _existingContentRecommendations: TableInfo =
            read(connection, "content_recommendations")
        if (!_infoContentRecommendations.equals(_existingContentRecommendations)) {
          return ValidationResult(false, """
              |content_recommendations(mozilla.components.service.pocket.recommendations.db.ContentRecommendationEntity).
              | Expected:
              |""".trimMargin() + _infoContentRecommendations + """
              |
              | Found:
              |""".trimMargin() + _existingContentRecommendations)
        }
        val _columnsSponsoredContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSponsoredContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContent.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContent.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContent.put("image_src", TableInfo.Column("image_src", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContent.put("impression_url", TableInfo.Column("impression_url", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContent.put("click_url", TableInfo.Column("click_url", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContent.put("shim", TableInfo.Column("shim", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSponsoredContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSponsoredContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSponsoredContent: TableInfo = TableInfo("sponsored_content",
            _columnsSponsoredContent, _foreignKeysSponsoredContent, _indicesSponsoredContent)
        val _existingSponsoredContent: TableInfo = read(connection, "sponsored_content")
        if (!_infoSponsoredContent.equals(_existingSponsoredContent)) {
          return ValidationResult(false, """
              |sponsored_content(mozilla.components.service.pocket.mars.db.SponsoredContentEntity).
              | Expected:
              |""".trimMargin() + _infoSponsoredContent + """
              |
              | Found:
              |""".trimMargin() + _existingSponsoredContent)
        }
        val _columnsSponsoredContentImpressions: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsSponsoredContentImpressions.put("id", TableInfo.Column("id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContentImpressions.put("impressions", TableInfo.Column("impressions",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsoredContentImpressions.put("impression_timestamps",
            TableInfo.Column("impression_timestamps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSponsoredContentImpressions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSponsoredContentImpressions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSponsoredContentImpressions: TableInfo = TableInfo("sponsored_content_impressions",
            _columnsSponsoredContentImpressions, _foreignKeysSponsoredContentImpressions,
            _indicesSponsoredContentImpressions)
        val _existingSponsoredContentImpressions: TableInfo = read(connection, "sponsored_content_impressions")
        if (!_infoSponsoredContentImpressions.equals(_existingSponsoredContentImpressions)) {
          return ValidationResult(false, """
              |sponsored_content_impressions(mozilla.components.service.pocket.mars.db.SponsoredContentsEntity).
              | Expected:
              |""".trimMargin() + _infoSponsoredContentImpressions + """
              |
              | Found:
              |""".trimMargin() + _existingSponsoredContentImpressions)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_recommendations",
        "sponsored_content", "sponsored_content_impressions")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ContentRecommendationsDao::class, emptyList())
    _typeConvertersMap.put(SponsoredContentsDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  public override fun clearAllTables() = super.performClear(false, "content_recommendations", "sponsored_content", "sponsored_content_impressions")

  public override fun contentRecommendationsDao(): ContentRecommendationsDao =
      _contentRecommendationsDao.value

  public override fun sponsoredContentsDao(): SponsoredContentsDao = _sponsoredContentsDao.value
}
