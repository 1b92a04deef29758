/*
 * Deletes recommendation rows by corpusItemId, binding only that key into the single placeholder,
 * so the entity's other fields play no part in which row is removed.
 */
package mozilla.components.service.pocket.recommendations.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class ContentRecommendationEntityDeleteAdapter() :
    EntityDeleteOrUpdateAdapter<ContentRecommendationEntity>() {
  protected override fun createQuery(): String =
      "DELETE FROM `content_recommendations` WHERE `corpusItemId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ContentRecommendationEntity) {
    statement.bindText(1, entity.corpusItemId)
  }
}
