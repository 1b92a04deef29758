package mozilla.components.service.pocket.recommendations.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated

@Suppress("ktlint:standard:max-line-length")
@Generated(value = ["androidx.room.RoomProcessor"])
public class ContentRecommendationsDao_Impl(
    __db: RoomDatabase,
) : ContentRecommendationsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfContentRecommendationEntity:
      EntityInsertAdapter<ContentRecommendationEntity>

  private val __deleteAdapterOfContentRecommendationEntity:
      EntityDeleteOrUpdateAdapter<ContentRecommendationEntity>

  private val __updateAdapterOfContentRecommendationEntity:
      EntityDeleteOrUpdateAdapter<ContentRecommendationEntity>

  private val __updateAdapterOfContentRecommendationImpressionAsContentRecommendationEntity:
      EntityDeleteOrUpdateAdapter<ContentRecommendationImpression>

  init {
    this.__db = __db
    this.__insertAdapterOfContentRecommendationEntity = object :
        EntityInsertAdapter<ContentRecommendationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content_recommendations` (`id`,`title`,`image_src`,`dominant_color`,`url`,`publisher`,`category`,`impressions`,`click_count`,`is_dismissed`,`is_tracked_county`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentRecommendationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.imageUrl)
        statement.bindLong(4, entity.dominantColor.toLong())
        statement.bindText(5, entity.url)
        statement.bindText(6, entity.publisher)
        statement.bindText(7, entity.category)
        statement.bindLong(8, entity.impressions.toLong())
        statement.bindLong(9, entity.clickCount.toLong())
        val _tmp: Int = if (entity.isDismissed) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int? = entity.isTrackedCounty?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1.toLong())
        }
      }
    }
    this.__deleteAdapterOfContentRecommendationEntity = object :
        EntityDeleteOrUpdateAdapter<ContentRecommendationEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `content_recommendations` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContentRecommendationEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfContentRecommendationEntity = object :
        EntityDeleteOrUpdateAdapter<ContentRecommendationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `content_recommendations` SET `id` = ?,`title` = ?,`image_src` = ?,`dominant_color` = ?,`url` = ?,`publisher` = ?,`category` = ?,`impressions` = ?,`click_count` = ?,`is_dismissed` = ?,`is_tracked_county` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContentRecommendationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.imageUrl)
        statement.bindLong(4, entity.dominantColor.toLong())
        statement.bindText(5, entity.url)
        statement.bindText(6, entity.publisher)
        statement.bindText(7, entity.category)
        statement.bindLong(8, entity.impressions.toLong())
        statement.bindLong(9, entity.clickCount.toLong())
        val _tmp: Int = if (entity.isDismissed) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int? = entity.isTrackedCounty?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1.toLong())
        }
        statement.bindLong(12, entity.id.toLong())
      }
    }
    this.__updateAdapterOfContentRecommendationImpressionAsContentRecommendationEntity = object :
        EntityDeleteOrUpdateAdapter<ContentRecommendationImpression>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `content_recommendations` SET `impressions` = ?,`is_tracked_county` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContentRecommendationImpression) {
        statement.bindLong(1, entity.impressions.toLong())
        val _tmp: Int? = entity.isTrackedCounty?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  public override suspend fun insert(recommendations: ArrayList<ContentRecommendationEntity>) {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      __insertAdapterOfContentRecommendationEntity.insert(_connection, recommendations)
    }
    return performSuspending(__db, false, true, _action)
  }

  public override suspend fun delete(recommendations: ArrayList<ContentRecommendationEntity>) {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      __deleteAdapterOfContentRecommendationEntity.handleMultiple(_connection, recommendations)
    }
    return performSuspending(__db, false, true, _action)
  }

  public override suspend fun update(recommendations: ArrayList<ContentRecommendationEntity>) {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      __updateAdapterOfContentRecommendationEntity.handleMultiple(_connection, recommendations)
    }
    return performSuspending(__db, false, true, _action)
  }

  public override suspend fun updateRecommendationsImpressions(impressions: ArrayList<ContentRecommendationImpression>) {
    val _action: (SQLiteConnection) -> Unit = { _connection ->
      __updateAdapterOfContentRecommendationImpressionAsContentRecommendationEntity.handleMultiple(_connection, impressions)
    }
    return performSuspending(__db, false, true, _action)
  }

  public override suspend fun getContentRecommendations(): List<ContentRecommendationEntity> {
    val _sql: String = "SELECT * FROM content_recommendations"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_src")
        val _columnIndexOfDominantColor: Int = getColumnIndexOrThrow(_stmt, "dominant_color")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfPublisher: Int = getColumnIndexOrThrow(_stmt, "publisher")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfImpressions: Int = getColumnIndexOrThrow(_stmt, "impressions")
        val _columnIndexOfClickCount: Int = getColumnIndexOrThrow(_stmt, "click_count")
        val _columnIndexOfIsDismissed: Int = getColumnIndexOrThrow(_stmt, "is_dismissed")
        val _columnIndexOfIsTrackedCounty: Int = getColumnIndexOrThrow(_stmt, "is_tracked_county")
        val _result: MutableList<ContentRecommendationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContentRecommendationEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpDominantColor: Int
          _tmpDominantColor = _stmt.getLong(_columnIndexOfDominantColor).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpPublisher: String
          _tmpPublisher = _stmt.getText(_columnIndexOfPublisher)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpImpressions: Int
          _tmpImpressions = _stmt.getLong(_columnIndexOfImpressions).toInt()
          val _tmpClickCount: Int
          _tmpClickCount = _stmt.getLong(_columnIndexOfClickCount).toInt()
          val _tmpIsDismissed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDismissed).toInt()
          _tmpIsDismissed = _tmp != 0
          val _tmpIsTrackedCounty: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsTrackedCounty)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsTrackedCounty).toInt()
          }
          _tmpIsTrackedCounty = _tmp_1?.let { it != 0 }
          _item = ContentRecommendationEntity(_tmpId,_tmpTitle,_tmpImageUrl,_tmpDominantColor,_tmpUrl,_tmpPublisher,_tmpCategory,_tmpImpressions,_tmpClickCount,_tmpIsDismissed,_tmpIsTrackedCounty)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun cleanAndUpdateContentRecommendations(recommendations: ArrayList<ContentRecommendationEntity>) {
    return performInTransactionSuspending(__db, {
      super@ContentRecommendationsDao_Impl.cleanAndUpdateContentRecommendations(recommendations)
    })
  }
}
