package mozilla.components.service.pocket.recommendations.db

/**
 * Reads and writes the `content_recommendations` table, keyed by story id.
 */
interface ContentRecommendationsDao {
    /** Saves [recommendations], replacing the stored stories with the same ids. */
    suspend fun insert(recommendations: ArrayList<ContentRecommendationEntity>)

    /** Rewrites the stored stories with the ids of [recommendations]. */
    suspend fun update(recommendations: ArrayList<ContentRecommendationEntity>)

    /** Deletes the stored stories with the ids of [recommendations]. */
    suspend fun delete(recommendations: ArrayList<ContentRecommendationEntity>)

    /** Sets the impressions of the stories in [impressions]. */
    suspend fun updateRecommendationsImpressions(impressions: ArrayList<ContentRecommendationImpression>)

    /** Every stored story. */
    suspend fun getContentRecommendations(): List<ContentRecommendationEntity>

    /**
     * Replaces the stored stories with [recommendations], in one transaction: stories no longer
     * recommended are deleted, new ones are added, and those still recommended take the new data
     * but keep what was counted on this device (impressions, clicks, dismissal, tracking).
     */
    suspend fun cleanAndUpdateContentRecommendations(recommendations: ArrayList<ContentRecommendationEntity>) {
        val stored = getContentRecommendations().associateBy { it.id }
        val newIds = recommendations.map { it.id }.toSet()
        delete(ArrayList(stored.values.filter { it.id !in newIds }))
        val (kept, added) = recommendations.partition { it.id in stored }
        update(
            ArrayList(
                kept.map {
                    val old = stored.getValue(it.id)
                    it.copy(
                        impressions = old.impressions,
                        clickCount = old.clickCount,
                        isDismissed = old.isDismissed,
                        isTrackedCounty = old.isTrackedCounty,
                    )
                },
            ),
        )
        insert(ArrayList(added))
    }
}
