package mozilla.components.feature.listentopage.playback

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import mozilla.components.feature.listentopage.Article
import mozilla.components.feature.listentopage.ListenAction
import mozilla.components.feature.listentopage.PlaybackPhase
import mozilla.components.feature.listentopage.PlaybackSpeed
import mozilla.components.feature.listentopage.PlaybackState

/**
 * Plays the made audio of an article, chunk after chunk, with Android's [MediaPlayer], and tells
 * what the playback does through [playbackActions]. Its work runs on the main thread.
 */
internal class ListenPlaybackController(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    private val actions = MutableSharedFlow<ListenAction>(extraBufferCapacity = 64)

    /**
     * What the playback does, as [ListenAction.Playback] actions.
     */
    val playbackActions: Flow<ListenAction> = actions

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val tick = object : Runnable {
        override fun run() {
            report(PlaybackPhase.Playing)
            handler.postDelayed(this, TICK_MS)
        }
    }

    // The queued chunks, in order, and the lengths of every chunk queued since the start.
    private val playlist = mutableListOf<ChunkFile>()
    private val chunkDurationsMs = mutableMapOf<Int, Long>()
    private var player: MediaPlayer? = null
    private var current: ChunkFile? = null
    private var ranOut = false
    private var playWhenReady = false
    private var resumeAtMs: Long? = null
    private var speed = PlaybackSpeed.SPEED_1

    /**
     * Starts playing the article of the page of [displayData] in the tab [tabId] from [first], its
     * first chunk, at [resumeAtMs] of the article: the playback waits until the chunk at that
     * position is queued.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun start(displayData: Article.DisplayData, tabId: String, first: ChunkFile, resumeAtMs: Long) =
        onMain {
            stopPlayer()
            playlist.clear()
            chunkDurationsMs.clear()
            playWhenReady = true
            this.resumeAtMs = resumeAtMs
            add(first)
        }

    /**
     * Queues [chunk] after the queued ones. The playback goes on with it when it ran out of audio.
     */
    suspend fun enqueue(chunk: ChunkFile) = onMain {
        val waitingForIt = ranOut && current?.index == chunk.index - 1
        add(chunk)
        if (waitingForIt) load(chunk, 0L)
    }

    /**
     * Plays the loaded chunk, or the next one as soon as it is queued.
     */
    suspend fun play() = onMain {
        playWhenReady = true
        when {
            player == null -> Unit
            ranOut -> report(PlaybackPhase.Buffering)
            else -> startPlayer()
        }
    }

    suspend fun pause() = onMain {
        playWhenReady = false
        handler.removeCallbacks(tick)
        player?.takeIf { it.isPlaying }?.pause()
        if (player != null) report(PlaybackPhase.Paused)
    }

    /**
     * Plays the queued chunk at [chunkIndex] from [offsetMs], or paused there when paused.
     */
    suspend fun seekTo(chunkIndex: Int, offsetMs: Long) = onMain {
        val chunk = playlist.firstOrNull { it.index == chunkIndex } ?: return@onMain
        resumeAtMs = null
        load(chunk, offsetMs)
    }

    /**
     * Stops the playback and empties the playlist: the playback waits at [positionMs] of the
     * article for the chunks queued next. It starts at that position when the lengths of the
     * chunks before them are known, at the start of the first one queued otherwise.
     */
    suspend fun stopAndBufferAt(positionMs: Long) = onMain {
        stopPlayer()
        playlist.clear()
        resumeAtMs = positionMs
    }

    /**
     * Stops at the end of the article, which lasts [durationMs]; the queued chunks stay, to be
     * played again.
     */
    suspend fun onFinished(@Suppress("UNUSED_PARAMETER") durationMs: Long) = onMain {
        stopPlayer()
        resumeAtMs = null
    }

    /**
     * Stops the playback and forgets the article.
     */
    suspend fun stop() = onMain {
        stopPlayer()
        playlist.clear()
        chunkDurationsMs.clear()
        resumeAtMs = null
        playWhenReady = false
    }

    suspend fun playbackSpeed(speed: PlaybackSpeed) = onMain {
        this.speed = speed
        player?.takeIf { it.isPlaying }?.let(::applySpeed)
    }

    private suspend fun onMain(block: () -> Unit) = withContext(mainDispatcher) { block() }

    private fun add(chunk: ChunkFile) {
        playlist += chunk
        chunk.durationMs?.let { chunkDurationsMs[chunk.index] = it }
        resume()
    }

    /**
     * Starts the playback at [resumeAtMs] once the queued chunks reach it.
     */
    private fun resume() {
        val targetMs = resumeAtMs ?: return
        val first = playlist.firstOrNull() ?: return
        // For example, with [4000, 6000] before it, chunk 2 starts at 10000 ms. Without the lengths
        // of the chunks before the first queued one, the playback starts with it.
        val earlierDurationsMs = (0 until first.index).map { chunkDurationsMs[it] }
        var chunkStartMs = if (null in earlierDurationsMs) targetMs else earlierDurationsMs.sumOf { it ?: 0L }
        for (chunk in playlist) {
            // A chunk of unknown length is taken to reach the position.
            val chunkEndMs = chunk.durationMs?.let { chunkStartMs + it } ?: Long.MAX_VALUE
            if (targetMs < chunkEndMs) {
                resumeAtMs = null
                load(chunk, (targetMs - chunkStartMs).coerceAtLeast(0L))
                return
            }
            chunkStartMs = chunkEndMs
        }
    }

    private fun load(chunk: ChunkFile, offsetMs: Long) {
        stopPlayer()
        current = chunk
        val player = MediaPlayer().also { player = it }
        try {
            player.setDataSource(chunk.file.absolutePath)
            player.setOnCompletionListener { onCompleted(chunk) }
            // A seek ends after the playback started: its position is told then.
            player.setOnSeekCompleteListener {
                report(if (it.isPlaying) PlaybackPhase.Playing else PlaybackPhase.Paused)
            }
            player.setOnErrorListener { _, _, _ ->
                fail()
                true
            }
            player.prepare()
            if (offsetMs > 0L) player.seekTo(offsetMs.toInt())
        } catch (e: Exception) {
            fail()
            return
        }
        if (playWhenReady) startPlayer() else report(PlaybackPhase.Paused)
    }

    private fun startPlayer() {
        val player = player ?: return
        player.start()
        applySpeed(player)
        handler.removeCallbacks(tick)
        tick.run()
    }

    private fun applySpeed(player: MediaPlayer) {
        player.playbackParams = PlaybackParams().setSpeed(speed.value)
    }

    /**
     * Goes on with the next queued chunk, or waits for it.
     */
    private fun onCompleted(chunk: ChunkFile) {
        val next = playlist.firstOrNull { it.index == chunk.index + 1 }
        if (next != null) {
            load(next, 0L)
        } else {
            handler.removeCallbacks(tick)
            ranOut = true
            report(PlaybackPhase.Buffering)
        }
    }

    private fun fail() {
        stopPlayer()
        actions.tryEmit(ListenAction.Playback.PlaybackFailed)
    }

    private fun stopPlayer() {
        handler.removeCallbacks(tick)
        player?.release()
        player = null
        ranOut = false
    }

    private fun report(phase: PlaybackPhase) {
        val chunk = current ?: return
        // A chunk that ran out is reported at its end.
        val positionMs = if (ranOut) chunk.durationMs ?: 0L else player?.currentPosition?.toLong() ?: 0L
        actions.tryEmit(ListenAction.Playback.StateChangeObserved(PlaybackState(phase, chunk.index, positionMs)))
    }

    private companion object {
        const val TICK_MS = 500L
    }
}
