/*
 * Rewrites a whole recommendation row, matched by its corpusItemId, from all of an entity's
 * fields.
 */
package mozilla.components.service.pocket.recommendations.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class ContentRecommendationEntityUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<ContentRecommendationEntity>() {
  /**
   * The id is both set and matched, so this statement never changes the key; OR ABORT makes a
   * constraint failure fail the statement instead of being ignored.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `content_recommendations` SET `corpusItemId` = ?,`scheduledCorpusItemId` = ?,`url` = ?,`title` = ?,`excerpt` = ?,`topic` = ?,`publisher` = ?,`isTimeSensitive` = ?,`imageUrl` = ?,`tileId` = ?,`receivedRank` = ?,`recommendedAt` = ?,`impressions` = ? WHERE `corpusItemId` = ?"

  /**
   * Parameter indexes are 1-based and must follow the column order in the query, with index 14
   * binding the WHERE key.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ContentRecommendationEntity) {
    statement.bindText(1, entity.corpusItemId)
    statement.bindText(2, entity.scheduledCorpusItemId)
    statement.bindText(3, entity.url)
    statement.bindText(4, entity.title)
    statement.bindText(5, entity.excerpt)
    // A null topic is bound as SQL NULL, which the read path turns back into null.
    val _tmpTopic: String? = entity.topic
    if (_tmpTopic == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpTopic)
    }
    statement.bindText(7, entity.publisher)
    // Stored as 1 or 0, matching the non-zero check on read.
    val _tmp: Int = if (entity.isTimeSensitive) 1 else 0
    statement.bindLong(8, _tmp.toLong())
    statement.bindText(9, entity.imageUrl)
    statement.bindLong(10, entity.tileId)
    statement.bindLong(11, entity.receivedRank.toLong())
    statement.bindLong(12, entity.recommendedAt)
    statement.bindLong(13, entity.impressions.toLong())
    statement.bindText(14, entity.corpusItemId)
  }
}
