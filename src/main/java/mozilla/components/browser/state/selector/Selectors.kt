package mozilla.components.browser.state.selector

import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.TabSessionState

/**
 * The tab with [tabId], or null when there is none.
 */
fun BrowserState.findTab(tabId: String): TabSessionState? = tabs.firstOrNull { it.id == tabId }

/**
 * The private tabs when [private] is true, the normal ones otherwise.
 */
fun BrowserState.getNormalOrPrivateTabs(private: Boolean): List<TabSessionState> =
    tabs.filter { it.content.private == private }
