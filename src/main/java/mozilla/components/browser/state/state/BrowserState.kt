package mozilla.components.browser.state.state

import mozilla.components.lib.state.State

/**
 * The state of the browser: its open tabs and which one is selected.
 *
 * @property tabs The open tabs, normal and private, in their order.
 * @property selectedTabId The id of the selected tab, or null when none is selected.
 */
data class BrowserState(
    val tabs: List<TabSessionState> = emptyList(),
    val selectedTabId: String? = null,
) : State
