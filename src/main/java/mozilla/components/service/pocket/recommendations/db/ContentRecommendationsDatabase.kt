package mozilla.components.service.pocket.recommendations.db

import androidx.room.RoomDatabase
import mozilla.components.service.pocket.mars.db.SponsoredContentsDao

/**
 * Room database of the recommended stories and sponsored contents shown on the home screen (see
 * [ContentRecommendationsDatabase_Impl] for the schema).
 */
abstract class ContentRecommendationsDatabase : RoomDatabase() {
    abstract fun contentRecommendationsDao(): ContentRecommendationsDao

    abstract fun sponsoredContentsDao(): SponsoredContentsDao
}
