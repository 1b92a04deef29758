package mozilla.components.feature.listentopage

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.feature.listentopage.content.AndroidTextChunker
import mozilla.components.feature.listentopage.content.ContentProvider
import mozilla.components.feature.listentopage.playback.ChunkAudio
import mozilla.components.feature.listentopage.playback.ChunkFile
import mozilla.components.feature.listentopage.playback.ChunkPosition
import mozilla.components.feature.listentopage.playback.DirectoryAudioFileCache
import mozilla.components.feature.listentopage.playback.ListenPlaybackController
import mozilla.components.feature.listentopage.playback.PlaybackIntent
import mozilla.components.feature.listentopage.playback.SynthesisJobPriorityLock
import mozilla.components.feature.listentopage.playback.chunkPositionAt
import mozilla.components.feature.listentopage.settings.DataStoreBackedSettings
import mozilla.components.feature.listentopage.synthesis.NoOfflineVoiceAvailableException
import mozilla.components.feature.listentopage.synthesis.NothingToReadException
import mozilla.components.feature.listentopage.synthesis.SpeechSynthesizer
import mozilla.components.feature.listentopage.synthesis.SynthesisQueue
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store
import mozilla.components.lib.state.ext.flow
import mozilla.components.support.base.Component
import mozilla.components.support.base.facts.Action
import mozilla.components.support.base.facts.Fact
import mozilla.components.support.base.facts.collect
import mozilla.components.support.base.log.logger.Logger

/**
 * Middleware that runs the "listen to page" feature: it fetches the article content, loads the
 * voices, synthesizes the article chunk by chunk and drives its playback.
 *
 * @property browserStore A store to get the current tab from and to watch for its closure.
 * @property contentProvider Supplies the article content for a given tab.
 * @property synthesizerProvider Supplies the speech synthesizer.
 * @property audioCache Caches the audio files produced by the speech synthesizer.
 * @property playbackController Controls the media playback of the article.
 * @property settings Persists the speech settings, such as the voices chosen by the reader.
 * @property scope The coroutine scope used for the work started by this middleware.
 */
@Suppress("LargeClass")
internal class ListenMiddleware(
    private val browserStore: BrowserStore,
    private val contentProvider: ContentProvider,
    private val synthesizerProvider: () -> SpeechSynthesizer,
    private val audioCache: DirectoryAudioFileCache,
    private val playbackController: ListenPlaybackController,
    private val settings: DataStoreBackedSettings,
    private val scope: CoroutineScope,
) : Middleware<ListenState, ListenAction> {

    /**
     * The dispatcher used for the blocking work, such as the disk read/write and the creation of
     * the speech synthesizer.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val chunker = AndroidTextChunker()

    private val logger = Logger("ListenMiddleware")

    private var synthesisQueue: SynthesisQueue? = null
    private var article: Article? = null

    /**
     * The active read aloud session, so that it is cancelled, along with all the read aloud work
     * that may still be in progress as part of it, when the session is stopped or is interrupted
     * by a new one.
     */
    private var sessionScope: CoroutineScope? = null
    private var contentJob: Job? = null
    private var tabClosureJob: Job? = null
    private var playbackStatusJob: Job? = null
    private var voicesJob: Job? = null
    private var refreshVoicesJob: Job? = null

    /**
     * The teardown of the read aloud work that was last stopped. The next synthesis waits for it
     * to finish before starting.
     */
    private var teardownJob: Job? = null

    /**
     * Decides which playback intent, a restart or a seek, gets to remake the synthesis work.
     */
    private val synthesisJobPriorityLock = SynthesisJobPriorityLock()

    /**
     * Makes the synthesis work started by [synthesizing] run one at a time.
     */
    private val requestTurn = Mutex()

    /**
     * The speech synthesizer, created on first use by [synthesizer] and kept until the session is
     * stopped.
     */
    private var synthesizer: SpeechSynthesizer? = null

    /**
     * Guards the creation of the [synthesizer].
     */
    private val synthesizerLock = Mutex()

    /**
     * How many times the current synthesis session has tried to recover from a playback error.
     * Reset when a new synthesis session starts.
     */
    private var recoveryAttempts = 0

    /**
     * The chunk that a recovery is currently re-synthesizing after a playback error, or -1.
     */
    private var recoveringChunk = -1

    override fun invoke(
        store: Store<ListenState, ListenAction>,
        next: (ListenAction) -> Unit,
        action: ListenAction,
    ) {
        // Read before next(action) runs, so these hold the state from before this action. The
        // voice check and the seek's progress restore depend on that.
        val selectedVoice = store.state.voiceState.selectedVoice
        val progress = store.state.articleProgress

        // The reducer runs first, so every later store.state read in this method already reflects
        // the action.
        next(action)

        when (action) {
            is ListenAction.Session.ListenRequested -> {
                // Not a full stop: the playback observation and the synthesizer are kept for the
                // new session.
                endSession(store, stopped = false)
                playbackStatusJob?.cancel()
                playbackStatusJob = scope.launch { observePlayback(store) }
                contentJob?.cancel()
                val tabId = action.tabId
                contentJob = scope.launch { requestContent(tabId, store = store) }
                tabClosureJob?.cancel()
                // The reader URL is preferred when there is one. The session survives while the
                // tab's URL matches either this or the reported URL.
                val fullUrl = browserStore.state.findTab(tabId)?.let { it.readerState.activeUrl ?: it.content.url }
                val reportedUrl = browserStore.state.findTab(tabId)?.content?.url
                tabClosureJob = scope.launch {
                    trackTabClosure(
                        tabId = tabId,
                        reportedUrl = reportedUrl,
                        fullUrl = fullUrl,
                        store = store,
                    )
                }
            }

            is ListenAction.Session.StopRequested -> endSession(store, stopped = true)

            is ListenAction.Content.ContentReady -> {
                val languageTag = action.languageTag
                store.dispatch(ListenAction.Playback.PlaybackWaiting)
                voicesJob?.cancel()
                voicesJob = scope.launch { loadVoicesAndPlay(languageTag, store = store) }
            }

            is ListenAction.Voices.VoiceSelected -> {
                // Remember the reader's choice for the detected language, so that it is restored
                // the next time that the feature is used on an article of the same language.
                store.state.languageTag?.let { languageTag ->
                    persistChoiceFor(languageTag, action.voice)
                }

                val voice = action.voice
                // The article is re-synthesized only when the voice really changed and an article
                // is loaded.
                if (voice != selectedVoice && article != null) {
                    voicesJob?.cancel()
                    voicesJob = scope.launch { changeVoiceTo(voice, store = store) }
                }
            }

            is ListenAction.Playback.SeekRequested -> {
                // This is the position after the reducer handled the seek. The earlier progress is
                // passed so it can be put back if the seek fails.
                val position = store.state.articleProgress.positionMs
                seekToArticlePosition(store, position, progress)
            }

            ListenAction.Controls.PlayPauseClicked ->
                when (store.state.playbackState.phase) {
                    PlaybackPhase.Loading -> { /* Nothing to play or pause yet */ }
                    PlaybackPhase.Playing, PlaybackPhase.Buffering -> scope.launch { playbackController.pause() }
                    PlaybackPhase.Paused, PlaybackPhase.Failed -> scope.launch { playbackController.play() }
                    // Playing again after the end restarts the article from position zero.
                    PlaybackPhase.Ended -> {
                        store.dispatch(ListenAction.Playback.PlaybackWaiting)
                        seekToArticlePosition(store, 0L, null)
                        scope.launch { playbackController.play() }
                    }
                }

            ListenAction.Controls.RewindClicked -> {
                val current = store.state.articleProgress
                // Skip back by ten seconds.
                val target = (current.positionMs - 10_000L)
                    .coerceIn(0L, current.durationMs)
                seekToArticlePosition(store, target, null)
            }

            ListenAction.Controls.ForwardClicked -> {
                val current = store.state.articleProgress
                // Skip forward by thirty seconds.
                val target = (current.positionMs + 30_000L)
                    .coerceIn(0L, current.durationMs)
                seekToArticlePosition(store, target, null)
            }

            ListenAction.Controls.VoicesClicked -> {
                val languageTag = store.state.languageTag
                // Voices are refreshed only once they have been loaded.
                if (languageTag != null && store.state.voiceState.loadState == VoiceLoadState.Loaded) {
                    refreshVoicesJob?.cancel()
                    refreshVoicesJob = scope.launch { refreshVoices(languageTag, store = store) }
                }
            }

            is ListenAction.Controls.PlaybackSpeedSelected ->
                scope.launch { playbackController.playbackSpeed(action.value) }

            is ListenAction.Playback,
            is ListenAction.Controls,
            ListenAction.Content.ContentUnavailable,
            is ListenAction.Voices.AvailableVoicesLoaded,
            ListenAction.Voices.NoOfflineVoicesAvailable,
            is ListenAction.Synthesis,
            is PlaylistAction,
            is ListenAction.ModeChanged,
            ListenAction.ErrorDismissed,
            -> Unit
        }
    }

    /**
     * Forwards the playback events to the [store].
     */
    private suspend fun observePlayback(store: Store<ListenState, ListenAction>) {
        playbackController.playbackActions.collect { store.dispatch(it) }
    }

    /**
     * Fetches the article of the tab with [tabId] and reports whether it can be read.
     */
    private suspend fun requestContent(tabId: String, store: Store<ListenState, ListenAction>) {
        val content = contentProvider.articleFor(tabId)
        if (content == null) {
            store.dispatch(ListenAction.Content.ContentUnavailable)
            return
        }
        article = content
        store.dispatch(ListenAction.Content.ContentReady(content.languageTag))
    }

    /**
     * Stops the session once the tab with [tabId] is closed or leaves the page being read.
     */
    private suspend fun trackTabClosure(
        tabId: String,
        reportedUrl: String?,
        fullUrl: String?,
        store: Store<ListenState, ListenAction>,
    ) {
        browserStore.flow()
            .map { state -> state.findTab(tabId) }
            .first { tab -> tab == null || (tab.content.url != reportedUrl && tab.content.url != fullUrl) }
        store.dispatch(ListenAction.Session.StopRequested)
    }

    /**
     * Loads the voices for [languageTag], picks the saved or the first one and starts reading.
     */
    private suspend fun loadVoicesAndPlay(languageTag: String, store: Store<ListenState, ListenAction>) {
        val speechSynthesizer = synthesizer()
        val voices = speechSynthesizer.voicesFor(languageTag)
        if (voices.isEmpty()) {
            store.dispatch(ListenAction.Voices.NoOfflineVoicesAvailable)
            return
        }
        val voice = loadSavedVoiceFor(languageTag, voices)
        store.dispatch(ListenAction.Voices.AvailableVoicesLoaded(voices, voice))
        speechSynthesizer.setVoice(voice)
        article?.let { synthesizeAndPlay(store, it.tabId, 0L) }
    }

    /**
     * Reads the article again with [voice], from the current position.
     */
    private suspend fun changeVoiceTo(voice: Voice, store: Store<ListenState, ListenAction>) {
        synthesizer().setVoice(voice)
        article?.let { synthesizeAndPlay(store, it.tabId, store.state.articleProgress.positionMs) }
    }

    /**
     * Reloads the voices for [languageTag].
     */
    private suspend fun refreshVoices(languageTag: String, store: Store<ListenState, ListenAction>) {
        val voices = synthesizer().voicesFor(languageTag)
        if (voices.isEmpty()) {
            store.dispatch(ListenAction.Voices.NoOfflineVoicesAvailable)
            return
        }
        store.dispatch(ListenAction.Voices.AvailableVoicesLoaded(voices, loadSavedVoiceFor(languageTag, voices)))
    }

    /**
     * Saves [voice] as the reader's choice for the language of [languageTag].
     */
    private fun persistChoiceFor(languageTag: String, voice: Voice) {
        scope.launch(ioDispatcher) {
            // Only the language part of the tag is the key, so "en-US" and "en-GB" share a choice.
            // A tag with no parsable language is used as is. This must match loadSavedVoiceFor.
            val language = Locale.forLanguageTag(languageTag).language.ifEmpty { languageTag }
            settings.setSelectedVoiceId(language, voice.id)
        }
    }

    /**
     * Cancels the work of the current session. When [stopped], the playback observation ends and
     * the synthesizer is released as well.
     */
    private fun endSession(store: Store<ListenState, ListenAction>, stopped: Boolean) {
        contentJob?.cancel()
        voicesJob?.cancel()
        refreshVoicesJob?.cancel()
        tabClosureJob?.cancel()
        article = null
        val queue = synthesisQueue
        synthesisQueue = null
        store.dispatch(MeasurementAction.Cleared)
        // Taken before the field is cleared, so the old instance is shut down in the teardown,
        // after its session work is cancelled.
        val releasedSynthesizer = if (stopped) synthesizer else null
        if (stopped) {
            playbackStatusJob?.cancel()
            synthesizer = null
        }
        // The queue stop, playback stop and shutdown run only after the previous teardown and the
        // cancelled session have finished.
        stopSynthesizing(
            {
                queue?.stop()
                if (stopped) {
                    playbackController.stop()
                    releasedSynthesizer?.shutdown()
                }
            },
            store,
        )
    }

    /**
     * Returns the voice saved for the language of [languageTag] when it is among [voices], or the
     * first of [voices] otherwise.
     */
    private suspend fun loadSavedVoiceFor(languageTag: String, voices: List<Voice>): Voice {
        val language = Locale.forLanguageTag(languageTag).language.ifEmpty { languageTag }
        val savedId = settings.getSelectedVoiceId(language)
        // first() throws on an empty list, so callers check for no voices before calling this.
        return voices.firstOrNull { it.id == savedId } ?: voices.first()
    }

    /**
     * Makes the audio of the chunk at [index], if there is one, so that it is ready when the
     * playback reaches it after a seek.
     */
    private suspend fun makeChunkAheadOfSeek(queue: SynthesisQueue, index: Int) {
        // Past the last chunk there is nothing to make, for example after a seek into the final
        // chunk.
        if (index >= queue.chunks.size) return
        try {
            queue.audioFor(index)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.warn("Could not make the chunk after a seek", e)
        }
    }

    /**
     * Queues, in order, the chunks after the last queued one whose audio is already made.
     */
    private suspend fun queueWhatIsMade(store: Store<ListenState, ListenAction>, queue: SynthesisQueue) {
        // Stops at the first chunk with no audio, so chunks are enqueued strictly in order with no
        // gaps.
        while (store.state.playlist.lastQueuedChunkIndex + 1 < queue.chunks.size) {
            val index = store.state.playlist.lastQueuedChunkIndex + 1
            val file = queue.audio.fileFor(index) ?: return
            playbackController.enqueue(ChunkFile(index, file, queue.durationMs(index)))
            store.dispatch(PlaylistAction.ChunkQueued(index))
        }
    }

    /**
     * Stops the playback and the synthesis, and makes the work again starting at [position].
     */
    private fun remakeAndRestartAt(
        store: Store<ListenState, ListenAction>,
        position: ChunkPosition,
        handle: SynthesisJobPriorityLock.Handle,
        queue: SynthesisQueue,
        onFailed: () -> Unit,
    ) {
        val articleProgress = store.state.articleProgress
        // The chunk starts after the sum of the earlier durations. For example, with [4000, 6000,
        // 5000] and chunk 2 at offset 1000, playback buffers at 11000 ms.
        val earlierDurationsMs = articleProgress.chunkDurationsMs.take(position.chunkIndex)
        val targetChunkStartMs = earlierDurationsMs.sum()
        scope.launch { playbackController.stopAndBufferAt(targetChunkStartMs + position.offsetMs) }
        store.dispatch(ListenAction.Playback.PlaybackWaiting)
        // Only the session work is cancelled here. The queue and its made audio are kept for the
        // remake.
        stopSynthesizing({}, store)
        // The handle is released on every path. On success it is released before working ahead, so
        // a later seek or restart can claim it while the rest is made.
        synthesizing(store::dispatch) {
            try {
                queue.audioFor(position.chunkIndex)
                queueWhatIsMade(store, queue)
            } catch (e: CancellationException) {
                handle.release()
                throw e
            } catch (e: Exception) {
                handle.release()
                logger.warn("Could not remake the article after a seek", e)
                onFailed()
                return@synthesizing
            }
            handle.release()
            workAheadOf(store, queue, position.chunkIndex)
        }.invokeOnCompletion { handle.release() }
    }

    /**
     * Moves the playback to [positionMs] of the article. A position at or past the end of a known
     * length finishes the article.
     */
    private fun seekToArticlePosition(
        store: Store<ListenState, ListenAction>,
        positionMs: Long,
        progress: ArticleProgress?,
    ) {
        val durationMs = store.state.articleProgress.durationMs
        // True only for a known, non-zero duration at or below the position. For example, a 60000
        // ms article finishes on a seek to 60000. A zero duration never finishes here.
        if (durationMs in 1..positionMs) {
            // The seek intent is claimed and released at once. If it cannot be claimed, the
            // article is finished anyway.
            synthesisJobPriorityLock.tryClaim(PlaybackIntent.Seek)?.release()
            finishArticle(store)
            return
        }

        // When the seek cannot be done, the progress from before it is put back.
        val restoreProgress = {
            if (progress != null) store.dispatch(PlaylistAction.ProgressRestored(progress))
        }
        // Each early return puts back the pre-seek progress: no queue yet, a position outside the
        // known chunk durations, or the lock held by another intent.
        val queue = synthesisQueue ?: return restoreProgress()
        val position = chunkPositionAt(positionMs, store.state.articleProgress.chunkDurationsMs)
            ?: return restoreProgress()
        val chunkIndex = position.chunkIndex
        val handle = synthesisJobPriorityLock.tryClaim(PlaybackIntent.Seek) ?: return restoreProgress()
        // For example, durations [4000, 6000] with chunk 1 at offset 500 give 4500 ms.
        val targetMs = store.state.articleProgress.chunkDurationsMs.take(chunkIndex).sum() + position.offsetMs
        store.dispatch(PlaylistAction.SeekStarted(targetMs, chunkIndex))
        moveToArticlePosition(handle, queue, position, store, restoreProgress)
    }

    /**
     * Ends the playback of the article.
     */
    private fun finishArticle(store: Store<ListenState, ListenAction>) {
        val durationMs = store.state.articleProgress.durationMs
        store.dispatch(PlaylistAction.Finished)
        scope.launch { playbackController.onFinished(durationMs) }
        store.dispatch(ListenAction.Playback.PlaybackEnded)
    }

    /**
     * Plays from [position] when its chunk is already made, and remakes the work from there
     * otherwise.
     */
    private fun moveToArticlePosition(
        handle: SynthesisJobPriorityLock.Handle,
        queue: SynthesisQueue,
        position: ChunkPosition,
        store: Store<ListenState, ListenAction>,
        onFailed: () -> Unit,
    ) {
        scope.launch {
            // The handle is handed on here, and remakeAndRestartAt releases it.
            if (queue.audio.fileFor(position.chunkIndex) == null) {
                remakeAndRestartAt(store, position, handle, queue, onFailed)
                return@launch
            }
            val estimatedDurationMs =
                store.state.articleProgress.chunkDurationsMs.getOrElse(position.chunkIndex) { 0L }
            val offsetMs = startInMadeChunk(queue, position, estimatedDurationMs)
            try {
                playbackController.seekTo(position.chunkIndex, offsetMs)
            } finally {
                handle.release()
            }
        }
    }

    /**
     * Returns the offset within the made chunk at [position] to start playing from. Near the end
     * of that chunk, the next one is made first.
     */
    private suspend fun startInMadeChunk(
        queue: SynthesisQueue,
        position: ChunkPosition,
        estimatedDurationMs: Long,
    ): Long {
        val durationMs = queue.durationMs(position.chunkIndex)
        var offsetMs = position.offsetMs
        if (durationMs != null) {
            // Leave at least half a second of the chunk to play.
            val latestOffsetMs = (durationMs - 500L).coerceAtLeast(0L)
            if (offsetMs > latestOffsetMs) {
                // The offset was measured against an estimated length, so scale it to the made audio.
                if (estimatedDurationMs > 0L) {
                    // Multiplied before dividing to keep Long precision. For example, a 3000 ms
                    // chunk estimated at 4000 ms turns offset 2800 into 2100.
                    offsetMs = durationMs * offsetMs / estimatedDurationMs
                }
                if (offsetMs > latestOffsetMs) {
                    offsetMs = latestOffsetMs
                }
            }
        }
        // For example, 3000 − 2100 = 900 ms left, under 2000, so the next chunk is made before the
        // seek plays.
        if (durationMs != null && durationMs - offsetMs < 2000L) {
            makeChunkAheadOfSeek(queue, position.chunkIndex + 1)
        }
        return offsetMs
    }

    /**
     * Cancels the current synthesis session and runs [afterwards] once its teardown is done.
     */
    private fun stopSynthesizing(afterwards: suspend () -> Unit, store: Store<ListenState, ListenAction>) {
        // sessionScope is cleared so the next synthesizing call creates a new session.
        store.dispatch(PlaylistAction.Cleared)
        val stoppedScope = sessionScope
        sessionScope = null
        val previousTeardown = teardownJob
        // Teardowns are chained. Each one waits for the previous, then cancels and joins the
        // stopped session, then runs afterwards.
        teardownJob = scope.launch {
            previousTeardown?.join()
            stoppedScope?.coroutineContext?.job?.cancelAndJoin()
            afterwards()
        }
    }

    /**
     * Synthesizes the article of the tab with [tabId] from its start and plays it from
     * [resumeAtMs].
     */
    private fun synthesizeAndPlay(store: Store<ListenState, ListenAction>, tabId: String, resumeAtMs: Long) {
        // If the article was replaced or cleared, this returns, so a stale request reads nothing.
        val article = article?.takeIf { it.tabId == tabId } ?: return
        store.dispatch(PlaylistAction.ArticleStarted)
        // A new synthesis session starts with no recovery in progress.
        recoveringChunk = -1
        recoveryAttempts = 0
        // Skipped when another intent holds the lock.
        val handle = synthesisJobPriorityLock.tryClaim(PlaybackIntent.Restart) ?: return
        synthesizing(store::dispatch) {
            val speechSynthesizer = synthesizer()
            val queue = SynthesisQueue(
                speechSynthesizer,
                ChunkAudio(audioCache),
                chunker,
                ioDispatcher,
            ) { store.dispatch(it) }
            synthesisQueue = queue
            store.dispatch(MeasurementAction.Started)
            // The handle is released even when startReading or start throws. The failure then
            // reaches synthesizing, which reports it. When the work fails or is cancelled before
            // this point, the job's completion releases the handle.
            try {
                val firstFile = queue.startReading(article.text, article.languageTag)
                // One length per chunk, in chunk order, used with the speech rate for the progress
                // estimate.
                val chunkLengths = (0 until queue.chunks.size).map { queue.chunks[it].length }
                store.dispatch(MeasurementAction.ArticleSplit(chunkLengths, queue.speechRate))
                playbackController.start(
                    article.displayData,
                    article.tabId,
                    ChunkFile(0, firstFile, queue.durationMs(0)),
                    resumeAtMs,
                )
                store.dispatch(PlaylistAction.ChunkQueued(0))
            } finally {
                handle.release()
            }
            workAheadOf(store, queue, 0)
        }.invokeOnCompletion { handle.release() }
    }

    /**
     * Returns the speech synthesizer, creating it on first use.
     */
    private suspend fun synthesizer(): SpeechSynthesizer = synthesizerLock.withLock {
        // Created on the IO dispatcher while holding the lock, so concurrent callers get one
        // shared instance. The fact is reported only when a new instance is made.
        synthesizer ?: withContext(ioDispatcher) { synthesizerProvider() }.also { created ->
            synthesizer = created
            Fact(
                Component.FEATURE_LISTENTOPAGE,
                Action.IMPLEMENTATION_DETAIL,
                "engine_bound",
                created.enginePackageName,
            ).collect()
        }
    }

    /**
     * Runs [work] in the current synthesis session, after the last teardown and any earlier work,
     * and reports its failures through [dispatch]. Returns the job, which ends too when a stop
     * cancels the work before it runs.
     */
    private fun synthesizing(
        dispatch: (ListenAction) -> Unit,
        work: suspend () -> Unit,
    ): Job {
        // The session scope is reused until it is stopped. The SupervisorJob is a child of the
        // scope's job, so one failed work does not cancel the others, and cancelling the scope
        // cancels the session.
        val sessionScope = this.sessionScope ?: CoroutineScope(
            scope.coroutineContext + SupervisorJob(scope.coroutineContext.job),
        ).also { this.sessionScope = it }
        return sessionScope.launch {
            try {
                // Waits for the last teardown, then takes the mutex, so works run one at a time
                // and never overlap a stop.
                teardownJob?.join()
                requestTurn.withLock { work() }
            } catch (e: CancellationException) {
                // Cancellation is rethrown. Other failures are turned into actions instead of
                // cancelling the session.
                throw e
            } catch (e: NothingToReadException) {
                dispatch(ListenAction.Content.ContentUnavailable)
            } catch (e: NoOfflineVoiceAvailableException) {
                dispatch(ListenAction.Voices.NoOfflineVoicesAvailable)
            } catch (e: Exception) {
                logger.error("Could not read the article out loud", e)
                dispatch(ListenAction.Synthesis.SynthesisFailed)
            }
        }
    }

    /**
     * Queues the audio that is already made, then keeps the synthesis working ahead of the chunk
     * at [index].
     */
    private suspend fun workAheadOf(store: Store<ListenState, ListenAction>, queue: SynthesisQueue, index: Int) {
        queueWhatIsMade(store, queue)
        try {
            // Read from the state before the window moves. Newly made audio is queued through the
            // callback as it arrives.
            val lastQueuedChunkIndex = store.state.playlist.lastQueuedChunkIndex
            val seekingToChunkIndex = store.state.playlist.seekingToChunkIndex
            queue.moveWindowTo(index, lastQueuedChunkIndex, seekingToChunkIndex) {
                queueWhatIsMade(store, queue)
            }
        } catch (e: CancellationException) {
            // Cancellation passes through. Other errors stop only the work ahead, and the chunks
            // already queued keep playing.
            throw e
        } catch (e: Exception) {
            logger.warn("Could not work ahead on the article", e)
        }
    }
}
