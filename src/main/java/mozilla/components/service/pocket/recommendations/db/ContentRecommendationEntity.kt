package mozilla.components.service.pocket.recommendations.db

/**
 * One row of the `content_recommendations` table: a recommended story, with how often it was
 * shown and clicked, whether the user dismissed it and whether its impression was counted.
 */
data class ContentRecommendationEntity(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val dominantColor: Int,
    val url: String,
    val publisher: String,
    val category: String,
    val impressions: Int = 0,
    val clickCount: Int = 0,
    val isDismissed: Boolean = false,
    val isTrackedCounty: Boolean? = null,
)

/**
 * The new impressions count of the story [id].
 */
data class ContentRecommendationImpression(
    val id: Int,
    val impressions: Int,
    val isTrackedCounty: Boolean? = null,
)
