/*
 * Tests the Pocket content recommendations Room DAO. The tests cover plain insert, update, delete
 * and impression updates, and a refresh that replaces the stored set of stories. The refresh must
 * keep the per-story counters already stored for stories that survive it. Reads are sorted by id
 * before comparing, so the DAO's return order is not part of what is checked.
 */
package mozilla.components.service.pocket.recommendations.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentRecommendationsDatabaseTest {
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        ContentRecommendationsDatabase::class.java,
        "pocket_recommendations",
    ).build()
    private val dao = database.contentRecommendationsDao()

    @After
    fun close() = database.close()

    /**
     * Only the id and title vary; the remaining columns are fixed, so two stories with the same
     * arguments compare equal.
     */
    private fun story(id: Int, title: String = "Story $id") =
        ContentRecommendationEntity(id, title, "https://img/$id", 0xff0000, "https://story/$id", "Publisher", "news")

    @Test
    fun `stories are saved, counted, updated, deleted and read back`() = runBlocking {
        dao.insert(arrayListOf(story(1), story(2), story(3)))
        // Only story 1 gets 4 impressions and the tracked flag; the others keep their defaults.
        dao.updateRecommendationsImpressions(arrayListOf(ContentRecommendationImpression(1, 4, true)))
        dao.update(arrayListOf(story(2, "Renamed")))
        // Story 3 is deleted by passing an equal entity.
        dao.delete(arrayListOf(story(3)))

        assertEquals(
            listOf(story(1).copy(impressions = 4, isTrackedCounty = true), story(2, "Renamed")),
            dao.getContentRecommendations().sortedBy { it.id },
        )
    }

    @Test
    fun `a refresh drops stale stories, adds new ones and keeps what was counted on kept ones`() = runBlocking {
        // Story 1 starts with counters that the incoming data does not carry.
        dao.insert(arrayListOf(story(1).copy(impressions = 2, clickCount = 1, isDismissed = true), story(2)))

        // Story 2 is missing from the new list and is removed, story 3 is added, and story 1 takes
        // the new title. Its impressions, click count and dismissed flag stay 2, 1 and true.
        dao.cleanAndUpdateContentRecommendations(arrayListOf(story(1, "New title"), story(3)))

        assertEquals(
            listOf(story(1, "New title").copy(impressions = 2, clickCount = 1, isDismissed = true), story(3)),
            dao.getContentRecommendations().sortedBy { it.id },
        )
    }
}
