/*
 * Tears down the current synthesis and playback, loads a different voice on the IO dispatcher,
 * then restarts synthesis at the captured playback position.
 */
package mozilla.components.feature.listentopage

import kotlinx.coroutines.withContext

import mozilla.components.lib.state.Store

/**
 * Switches to [voice] and respeaks the page from the position playback was at.
 */
internal suspend fun ListenMiddleware.changeVoiceTo(
    store: Store<ListenState, ListenAction>,
    voice: Voice,
) {
    // Capture where playback is *before* tearing it down, so the respeak starts at the same position.
    val positionMs = playbackController.currentPositionMs()
    val queue = synthesisQueue
    // Cleared before stopping so observePlayback, which reads this field, skips progress for the
    // old queue, while the local copy still gets cancelled.
    synthesisQueue = null
    stopSynthesizing { queue?.cancel() }
    // Wait for a pending teardown to finish before loading the new voice.
    teardownJob?.join()
    // Load the new voice off the main thread.
    withContext(ioDispatcher) { changeVoiceToLoad(voice) }
    synthesizeAndPlay(store.state.tabId, store::dispatch, initialPosition = positionMs)
}
