/*
 * Ensures the voices for a language are loaded, then synthesizes and plays the page from position
 * zero.
 */
package mozilla.components.feature.listentopage

import mozilla.components.lib.state.Store

/**
 * Loads the voices for [langTag] unless they are already loaded, then synthesizes and plays the page
 * from the start.
 */
internal suspend fun ListenMiddleware.loadVoicesAndPlay(
    langTag: String,
    store: Store<ListenState, ListenAction>,
) {
    // Load the voices first if they aren't loaded yet; stop here if loading fails.
    if (store.state.voiceState.loadState != VoiceLoadState.Loaded && !loadVoices(langTag, store)) return
    // Reached only when voices were already loaded or loadVoices returned true.
    synthesizeAndPlay(store.state.tabId, store::dispatch, initialPosition = 0L)
}
