/*
 * Updates only the impressions count of the row whose corpusItemId matches the given impression
 * object; the id is bound into both SET and WHERE, so the key keeps its value and the other
 * columns are not touched.
 */
package mozilla.components.service.pocket.recommendations.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class ContentRecommendationImpressionUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<ContentRecommendationImpression>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `content_recommendations` SET `corpusItemId` = ?,`impressions` = ? WHERE `corpusItemId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ContentRecommendationImpression) {
    statement.bindText(1, entity.corpusItemId)
    statement.bindLong(2, entity.impressions.toLong())
    statement.bindText(3, entity.corpusItemId)
  }
}
