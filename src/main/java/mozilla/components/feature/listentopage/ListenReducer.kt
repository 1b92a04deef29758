/*
 * Turns each ListenAction into a new ListenState by copying only the parts the action affects, and
 * does no work of its own. Session actions reset the state but keep the chosen speed. Measurement
 * actions set the chunk lengths and the total length. Playlist actions track what is queued and
 * where a seek goes. Playback reports become a position in the whole article through the chunk
 * lengths.
 */
package mozilla.components.feature.listentopage

import kotlin.math.roundToLong

/**
 * Makes the next [ListenState] from each [ListenAction].
 */
internal object ListenReducer {
    @Suppress("CyclomaticComplexMethod")
    fun reduce(state: ListenState, action: ListenAction): ListenState = when (action) {
        // A new reading keeps only the reader's choices.
        is ListenAction.Session.ListenRequested -> ListenState(
            tabId = action.tabId,
            playbackSpeed = state.playbackSpeed,
        )
        // Stopping clears the tab, voices, progress, playlist and any error, and keeps only the
        // playback speed.
        ListenAction.Session.StopRequested -> ListenState(playbackSpeed = state.playbackSpeed)
        is ListenAction.Content.ContentReady -> state.copy(languageTag = action.languageTag)
        // Each error puts the playback in the Failed phase and sets the error the reader sees
        // until ErrorDismissed.
        ListenAction.Content.ContentUnavailable -> state.failed(ListenError.AudioNotAvailable)
        is ListenAction.Voices.AvailableVoicesLoaded -> state.copy(
            voiceState = VoiceState(VoiceLoadState.Loaded, action.voices, action.selectedVoice),
        )
        is ListenAction.Voices.VoiceSelected -> state.copy(
            voiceState = state.voiceState.copy(selectedVoice = action.voice),
        )
        // Failing first and then replacing the voices marks them Unavailable and drops any list or
        // chosen voice loaded before.
        ListenAction.Voices.NoOfflineVoicesAvailable -> state.failed(ListenError.VoiceOptionsNotAvailable)
            .copy(voiceState = VoiceState(VoiceLoadState.Unavailable))
        is ListenAction.Playback.SeekRequested -> state.copy(
            articleProgress = state.articleProgress.copy(
                positionMs = action.positionMs.coerceIn(0L, state.articleProgress.durationMs),
            ),
        )
        // Only the phase changes; the chunk and the position within it stay as last reported.
        ListenAction.Playback.PlaybackWaiting -> state.inPhase(PlaybackPhase.Buffering)
        is ListenAction.Playback.StateChangeObserved -> state.observed(action.state)
        ListenAction.Playback.PlaybackFailed -> state.failed(ListenError.CouldNotFinishPlayingAudio)
        ListenAction.Playback.PlaybackEnded -> state.inPhase(PlaybackPhase.Ended)
        is ListenAction.Controls.PlaybackSpeedSelected -> state.copy(playbackSpeed = action.value)
        is ListenAction.Controls, is ListenAction.ModeChanged -> state
        // A synthesis failure shows the reader the same error as a failed playback.
        ListenAction.Synthesis.SynthesisFailed -> state.failed(ListenError.CouldNotFinishPlayingAudio)
        // A new measurement keeps the position, where a new reading of the article resumes.
        MeasurementAction.Started -> state.copy(
            articleProgress = ArticleProgress(positionMs = state.articleProgress.positionMs),
        )
        is MeasurementAction.ArticleSplit -> state.withChunkDurations(
            // For example, 300 characters at 0.015 characters a millisecond last 20000 ms.
            action.chunkLengths.map { (it / action.speechRate).roundToLong() },
        )
        is MeasurementAction.ChunkMeasured -> state.withChunkDurations(
            state.articleProgress.chunkDurationsMs.mapIndexed { index, durationMs ->
                if (index == action.index) action.durationMs else durationMs
            },
        )
        // This zeroes the position, the length and the chunk lengths, unlike Started, which keeps
        // the position.
        MeasurementAction.Cleared -> state.copy(articleProgress = ArticleProgress())
        // A fresh Playlist has lastQueuedChunkIndex -1 and no pending seek, as if no chunk had
        // been queued yet.
        PlaylistAction.ArticleStarted -> state.copy(playlist = Playlist())
        is PlaylistAction.ChunkQueued -> state.copy(
            playlist = state.playlist.copy(lastQueuedChunkIndex = action.index),
        )
        is PlaylistAction.SeekStarted -> state.copy(
            articleProgress = state.articleProgress.copy(positionMs = action.targetMs),
            playlist = state.playlist.copy(seekingToChunkIndex = action.chunkIndex),
        )
        is PlaylistAction.ProgressRestored -> state.copy(
            articleProgress = state.articleProgress.copy(positionMs = action.progress.positionMs),
            playlist = state.playlist.copy(seekingToChunkIndex = null),
        )
        // Finishing moves the position to the article's full length and ends any pending seek.
        PlaylistAction.Finished -> state.copy(
            articleProgress = state.articleProgress.copy(positionMs = state.articleProgress.durationMs),
            playlist = state.playlist.copy(seekingToChunkIndex = null),
        )
        // The emptied playlist is filled again from the chunk that a seek goes to, or from the
        // first one.
        PlaylistAction.Cleared -> state.copy(
            playlist = state.playlist.copy(
                lastQueuedChunkIndex = (state.playlist.seekingToChunkIndex ?: 0) - 1,
            ),
        )
        // Only the error is dropped; the Failed phase stays until a later action changes it.
        ListenAction.ErrorDismissed -> state.copy(error = null)
    }

    private fun ListenState.inPhase(phase: PlaybackPhase) =
        copy(playbackState = playbackState.copy(phase = phase))

    private fun ListenState.failed(error: ListenError) =
        inPhase(PlaybackPhase.Failed).copy(error = error)

    /**
     * The total is always recomputed as the sum of the chunk lengths, so the two never disagree;
     * for [4000, 6000, 5000] it is 15000 ms.
     */
    private fun ListenState.withChunkDurations(chunkDurationsMs: List<Long>) = copy(
        articleProgress = articleProgress.copy(
            durationMs = chunkDurationsMs.sum(),
            chunkDurationsMs = chunkDurationsMs,
        ),
    )

    /**
     * Takes what the playback reports. Its position counts only once it is at the chunk that a
     * seek goes to, and running out of audio after the last chunk ends the article.
     */
    private fun ListenState.observed(reported: PlaybackState): ListenState {
        val seekingTo = playlist.seekingToChunkIndex
        // While a seek waits for its chunk, reports from any other chunk update only the phase, so
        // they don't overwrite the seek's target position.
        if (seekingTo != null && reported.chunkIndex != seekingTo) {
            return inPhase(reported.phase)
        }
        val chunkDurationsMs = articleProgress.chunkDurationsMs
        // Buffering at the last chunk means no audio is left, so it counts as the end. With no
        // chunk lengths, lastIndex is -1, so a report of chunk 0 never ends the article.
        val ended = reported.phase == PlaybackPhase.Buffering && reported.chunkIndex == chunkDurationsMs.lastIndex
        // For example, at 500 ms into chunk 2 of [4000, 6000, 5000], the article is at 10500 ms.
        val positionMs = chunkDurationsMs.take(reported.chunkIndex).sum() + reported.positionMs
        // The position is capped at the article's length, since estimated chunk lengths can be
        // shorter than the audio; any pending seek ends here.
        return copy(
            playbackState = if (ended) reported.copy(phase = PlaybackPhase.Ended) else reported,
            articleProgress = articleProgress.copy(
                positionMs = if (ended) articleProgress.durationMs else positionMs.coerceAtMost(articleProgress.durationMs),
            ),
            playlist = playlist.copy(seekingToChunkIndex = null),
        )
    }
}
