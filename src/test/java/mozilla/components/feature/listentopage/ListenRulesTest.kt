/*
 * Checks three self-contained rules of listen-to-page. The first maps an article position in
 * milliseconds to a chunk index and an offset within that chunk. The second is the priority lock
 * that hands out synthesis job claims by playback intent. The third splits text into chunks made
 * of whole sentences.
 */
package mozilla.components.feature.listentopage

import mozilla.components.feature.listentopage.content.AndroidTextChunker
import mozilla.components.feature.listentopage.playback.ChunkPosition
import mozilla.components.feature.listentopage.playback.PlaybackIntent
import mozilla.components.feature.listentopage.playback.SynthesisJobPriorityLock
import mozilla.components.feature.listentopage.playback.chunkPositionAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenRulesTest {
    @Test
    fun `a position falls in the chunk that holds it, and outside the article in none`() {
        val durations = listOf(4000L, 6000L, 5000L)

        // The chunks span 0 to 4000, 4000 to 10000 and 10000 to 15000 ms. So 14999 lies 4999 ms
        // into chunk 2, while 15000, the total, is past the end.
        assertEquals(ChunkPosition(0, 0), chunkPositionAt(0, durations))
        assertEquals(ChunkPosition(1, 0), chunkPositionAt(4000, durations))
        assertEquals(ChunkPosition(2, 4999), chunkPositionAt(14999, durations))
        assertNull(chunkPositionAt(15000, durations))
        assertNull(chunkPositionAt(-1, durations))
        assertNull(chunkPositionAt(0, emptyList()))
    }

    @Test
    fun `the synthesis lock goes to the newest claim of the intent that holds it`() {
        val lock = SynthesisJobPriorityLock()
        // Claims of the intent that holds the lock stack up, and each returns a handle. A
        // different intent gets null until the last of those handles is released.
        val firstSeek = lock.tryClaim(PlaybackIntent.Seek)!!
        val secondSeek = lock.tryClaim(PlaybackIntent.Seek)!!

        assertNull(lock.tryClaim(PlaybackIntent.Restart))
        firstSeek.release()
        assertNull(lock.tryClaim(PlaybackIntent.Restart))
        secondSeek.release()
        assertNotNull(lock.tryClaim(PlaybackIntent.Restart))
    }

    @Test
    fun `text is chunked by whole sentences up to the chunk length`() {
        // A chunk holds at most 30 characters, except that a single sentence longer than that
        // stays whole.
        val chunker = AndroidTextChunker(maxChunkLength = 30)

        // Runs of spaces and newlines become one space. "One two. Three four." is 20 characters,
        // so both sentences share a chunk. The 41-character sentence does not fit beside them and
        // stands alone, and "End." starts a new chunk.
        assertEquals(
            listOf("One two. Three four.", "A sentence longer than thirty characters.", "End."),
            chunker.chunk("One two.  Three\nfour.\n\nA sentence longer than thirty characters. End.", "en"),
        )
        // Input that is only whitespace gives no chunks at all, not one empty chunk.
        assertEquals(emptyList<String>(), chunker.chunk(" \n ", "en"))
    }
}
