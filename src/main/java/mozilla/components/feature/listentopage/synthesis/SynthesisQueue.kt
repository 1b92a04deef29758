package mozilla.components.feature.listentopage.synthesis

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mozilla.components.feature.listentopage.ListenAction
import mozilla.components.feature.listentopage.MeasurementAction
import mozilla.components.feature.listentopage.content.AndroidTextChunker
import mozilla.components.feature.listentopage.playback.ChunkAudio

/**
 * Makes the audio of an article's chunks, one at a time and in order, with the [synthesizer].
 * Each chunk's measured length is reported through [dispatch].
 */
internal class SynthesisQueue(
    private val synthesizer: SpeechSynthesizer,
    val audio: ChunkAudio,
    private val chunker: AndroidTextChunker,
    private val ioDispatcher: CoroutineDispatcher,
    private val dispatch: (ListenAction) -> Unit,
) {
    private val making = Mutex()

    /**
     * The chunks of the article, in reading order.
     */
    var chunks: List<String> = emptyList()
        private set

    /**
     * How many characters are spoken in a millisecond, measured on the first chunk.
     */
    var speechRate: Float = DEFAULT_SPEECH_RATE
        private set

    /**
     * Splits [text], of the language of [languageTag], into chunks and returns the audio file of
     * the first one. Throws [NothingToReadException] when there is no chunk.
     */
    suspend fun startReading(text: String, languageTag: String): File {
        chunks = chunker.chunk(text, languageTag)
        if (chunks.isEmpty()) throw NothingToReadException()
        val file = audioFor(0)
        durationMs(0)?.let { speechRate = chunks[0].length.toFloat() / it }
        return file
    }

    /**
     * Returns the audio file of the chunk at [index], making it first when it is not made.
     */
    suspend fun audioFor(index: Int): File = making.withLock {
        audio.fileFor(index) ?: withContext(ioDispatcher) {
            val made = audio.make(index) { synthesizer.synthesize(chunks[index], it) }
            made.durationMs?.let { dispatch(MeasurementAction.ChunkMeasured(index, it)) }
            made.file
        }
    }

    /**
     * Returns how long the made audio of the chunk at [index] lasts, or null when it is unknown.
     */
    fun durationMs(index: Int): Long? = audio.durationMs(index)

    /**
     * Moves the window of made audio to start at the chunk at [index]: the audio of the chunks
     * before it is dropped, but for the chunk at [seekingToChunkIndex], and every chunk from
     * [index] on that is neither queued (up to [lastQueuedChunkIndex]) nor made is made in turn,
     * calling [onMade] after each.
     */
    suspend fun moveWindowTo(
        index: Int,
        lastQueuedChunkIndex: Int,
        seekingToChunkIndex: Int?,
        onMade: suspend () -> Unit,
    ) {
        (0 until index).filter { it != seekingToChunkIndex }.forEach(audio::drop)
        for (next in index until chunks.size) {
            if (next <= lastQueuedChunkIndex || audio.fileFor(next) != null) continue
            audioFor(next)
            onMade()
        }
    }

    /**
     * Deletes the made audio.
     */
    fun stop() {
        audio.clear()
    }

    private companion object {
        // About fifteen characters a second, until the first chunk is measured.
        const val DEFAULT_SPEECH_RATE = 0.015f
    }
}
