package mozilla.components.browser.state.store

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.LastAccessAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.LastMediaAccessState
import mozilla.components.lib.state.Store

/**
 * The store of the browser's [BrowserState].
 */
class BrowserStore(
    initialState: BrowserState = BrowserState(),
) : Store<BrowserState, BrowserAction>(initialState, ::reduce)

private fun reduce(state: BrowserState, action: BrowserAction): BrowserState = when (action) {
    // The tab keeps its page as the one whose media was played.
    is LastAccessAction.UpdateLastMediaAccessAction -> state.copy(
        tabs = state.tabs.map { tab ->
            if (tab.id != action.tabId) {
                tab
            } else {
                tab.copy(lastMediaAccessState = LastMediaAccessState(action.lastMediaAccess, tab.content.url, true))
            }
        },
    )
}
