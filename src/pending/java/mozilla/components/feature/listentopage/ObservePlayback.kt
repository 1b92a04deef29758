/*
 * Collects the playback controller's status stream and turns each emission into store actions:
 * first an article-wide progress update derived from the synthesis queue's chunk lengths, then a
 * phase-specific action. It shares mutable middleware state: synthesisQueue, playlistStartChunk,
 * playingChunk and appendedThrough, the last chunk handed to the controller. When a chunk ends, it
 * appends the next synthesized chunk and resumes, or reports the end once every chunk has been
 * appended.
 */
package mozilla.components.feature.listentopage

import mozilla.components.feature.listentopage.playback.ProgressMapper
import mozilla.components.lib.state.Store

/**
 * Maps the playback controller's state stream to [ListenAction.Playback] actions and enqueues the
 * next generated chunk when the current one ends.
 * Published chunk indexes are *global*: the controller indexes within its current playlist, so we
 * offset by where that playlist started ([playlistStartChunk]).
 */
internal suspend fun ListenMiddleware.observePlayback(store: Store<ListenState, ListenAction>) {
    // Suspends while the status flow keeps emitting, and each emission is handled fully before the
    // next.
    playbackController.status.collect { status: PlaybackState ->
        // The controller numbers the current playlist's chunks from 0; shift to global indexes.
        val chunkToDispatch = status.chunk.copy(
            index = playlistStartChunk + status.chunk.index,
        )
        val statusToDispatch = status.copy(chunk = chunkToDispatch)
        val phase = statusToDispatch.phase
        val chunk = statusToDispatch.chunk

        // Publish whole-article progress (position and estimated duration). Skipped when there is no
        // active queue (synthesisQueue == null).
        val queue = synthesisQueue
        if (queue != null) {
            val chunkCount = queue.chunks.size
            // Built from the queue's per-chunk duration and length lookups and its speech rate,
            // though only its chunkCount and lengthOf are used below.
            val projector = ProgressMapper(
                chunkCount,
                queue::durationOf,
                queue::lengthOf,
                queue.speechRate,
            )
            val previous = store.state.articleProgress
            val ended = statusToDispatch.phase == PlaybackPhase.Ended
            val progress = if (chunkCount == 0) {
                ArticleProgress()
            } else {
                val lastChunk = chunkCount - 1
                // Clamping keeps an out-of-range index, for example 7 in a 5-chunk queue, on the
                // last chunk 4.
                val current = chunk.index.coerceIn(0, lastChunk)
                val currentLength = projector.lengthOf(current)
                // An ended chunk counts as fully spoken even if the reported position stopped
                // short of its length.
                val withinChunk = if (ended) {
                    currentLength
                } else {
                    statusToDispatch.positionMs.coerceIn(0L, currentLength)
                }
                // Example: with lengths 1000, 2000 and 3000 and current chunk 2 at 500 ms, 3000
                // spoken before plus 500 within gives 3500.
                val spokenBefore = (0 until current).sumOf { projector.lengthOf(it) }
                // The published position never moves backwards.
                val positionMs = maxOf(previous.positionMs, spokenBefore + withinChunk)
                val finished = ended && current == lastChunk
                val knownMs = (0 until chunkCount).sumOf { projector.lengthOf(it) }
                val durationMs = if (knownMs <= 0L) {
                    0L
                } else {
                    // Until the last chunk has ended, keep the duration strictly past the position.
                    val floor = if (finished) positionMs else positionMs + 1L
                    // Scale the previous duration estimate by how far the position advanced.
                    val estimate = if (previous.positionMs > 0L && previous.durationMs > 0L) {
                        // Example: a previous position of 2000 ms with an estimate of 10000, now
                        // at 3000, gives 10000 * 3000 / 2000 = 15000.
                        previous.durationMs * positionMs / previous.positionMs
                    } else {
                        knownMs
                    }
                    // With knownMs 6000 and position 3500, that 15000 estimate is capped to 6000;
                    // before the end it never drops to the position itself.
                    minOf(knownMs, estimate).coerceAtLeast(floor)
                }
                ArticleProgress(positionMs, durationMs)
            }
            // One width per chunk if at least one has a non-zero length, otherwise emptyList().
            val widths = List(projector.chunkCount) { projector.lengthOf(it) }.let {
                if (it.sum() > 0L) it else emptyList()
            }
            val projected = ArticleProgress(
                progress.positionMs,
                progress.durationMs,
                widths,
            )
            // Dispatch only on an actual change: the status carries the live position, so without this guard
            // we'd fire an action per emission.
            if (projected != store.state.articleProgress) {
                store.dispatch(
                    ListenAction.Playback.ArticleProgressChanged(
                        projected.positionMs,
                        projected.durationMs,
                        widths,
                    ),
                )
            }
        }

        when (phase) {
            PlaybackPhase.Playing -> {
                // Dispatch PlaybackStarted only when the playing chunk changes; further emissions for the
                // same chunk are reported as StateChangeObserved.
                if (chunk.index != playingChunk) {
                    playingChunk = chunk.index
                    store.dispatch(
                        ListenAction.Playback.PlaybackStarted(
                            chunk,
                            statusToDispatch.positionMs,
                        ),
                    )
                    // Each newly started chunk also runs workAheadOf from appendedThrough inside
                    // synthesizing, passing the store's dispatch.
                    synthesizing(store::dispatch) {
                        synthesisQueue?.let { workAheadOf(it, appendedThrough) }
                    }
                } else {
                    store.dispatch(ListenAction.Playback.StateChangeObserved(statusToDispatch))
                }
            }

            PlaybackPhase.Ended -> {
                // A local copy, so the lambda below keeps using this queue even if the field is
                // later replaced or cleared.
                val synthesisQueue = synthesisQueue
                if (synthesisQueue != null) {
                    // The next chunk to append after the ones already handed to the controller.
                    val resume = appendedThrough + 1
                    // Example: with 5 chunks and appendedThrough 4, resume is 5 and playback has
                    // ended; with appendedThrough 2 the controller is fed chunk 3.
                    if (resume >= synthesisQueue.chunks.size) {
                        store.dispatch(ListenAction.Playback.PlaybackEnded)
                    } else {
                        store.dispatch(ListenAction.Playback.PlaybackWaiting)
                        synthesizing(store::dispatch) {
                            // The synth fork could have already appended `resume` while this was queued.
                            if (appendedThrough < resume) {
                                val next = synthesisQueue.audioFor(resume)
                                // When audioFor returns null nothing is appended, and the last
                                // action dispatched for this Ended emission remains
                                // PlaybackWaiting.
                                if (next != null) {
                                    playbackController.enqueue(next)
                                    // Advanced before play and workAheadOf so later Ended
                                    // emissions compute the next resume from this chunk.
                                    appendedThrough = resume
                                    playbackController.play()
                                    workAheadOf(synthesisQueue, resume)
                                }
                            }
                        }
                    }
                }
            }

            PlaybackPhase.Failed ->
                store.dispatch(ListenAction.Playback.PlaybackFailed)

            else ->
                store.dispatch(ListenAction.Playback.StateChangeObserved(statusToDispatch))
        }
    }
}
