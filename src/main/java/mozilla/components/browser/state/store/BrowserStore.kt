/*
 * Keeps the browser state in a store whose reducer answers each action with a new state: adding
 * appends and may select, selecting stamps the tab's last access time, removing passes a lost
 * selection on, and moving reinserts tabs beside a target. Tab ids that match no tab leave the tab
 * list unchanged rather than failing.
 */
package mozilla.components.browser.state.store

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.LastAccessAction
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.lib.state.Store
import org.mozilla.fenix.home.ui.HomepageKtExternalSyntheticLambda15

/**
 * The store of the browser's [BrowserState].
 */
class BrowserStore(
    initialState: BrowserState = BrowserState(),
) : Store<BrowserState, BrowserAction>(initialState, ::reduce)

private fun reduce(state: BrowserState, action: BrowserAction): BrowserState = when (action) {
    is LastAccessAction.UpdateLastMediaAccessAction -> state.copy(
        tabs = state.tabs.map { tab ->
            if (tab.id != action.tabId) tab else HomepageKtExternalSyntheticLambda15(action, 1)(tab) as TabSessionState
        },
    )
    is TabListAction.AddTabAction -> state.copy(tabs = state.tabs + action.tab).let {
        // Selecting after the append lets the new tab get its last-access stamp.
        if (action.select) it.select(action.tab.id) else it
    }
    is TabListAction.SelectTabAction -> state.select(action.tabId)
    is TabListAction.RemoveTabsAction -> {
        val tabs = state.tabs.filterNot { it.id in action.tabIds }
        // A removed selected tab hands the selection to the tab that took its place, else to the
        // last one left.
        val selectedTabId = if (state.selectedTabId in action.tabIds) {
            val index = state.tabs.indexOfFirst { it.id == state.selectedTabId }
            // For example, with tabs A B C D, B selected, and B and C removed: one kept tab (A)
            // comes before B, so index 1 of the remaining A D selects D.
            tabs.getOrNull(state.tabs.take(index).count { it.id !in action.tabIds })?.id ?: tabs.lastOrNull()?.id
        } else {
            state.selectedTabId
        }
        state.copy(tabs = tabs, selectedTabId = selectedTabId)
    }
    is TabListAction.MoveTabsAction -> {
        // Keeps the order of tabIds and drops ids that match no tab.
        val moved = action.tabIds.mapNotNull { id -> state.tabs.firstOrNull { it.id == id } }
        val rest = state.tabs - moved.toSet()
        val target = rest.indexOfFirst { it.id == action.targetTabId }
        // The target is looked up among the tabs that stay, so a target that is itself being moved
        // leaves the state as it is.
        if (moved.isEmpty() || target < 0) {
            state
        } else {
            // For example, moving D and A after B in A B C D leaves rest B C and target 0, so at
            // is 1 and the result is B D A C.
            val at = if (action.placeAfter) target + 1 else target
            state.copy(tabs = rest.take(at) + moved + rest.drop(at))
        }
    }
}

/**
 * Selects the tab with [tabId], which counts as its last access.
 */
private fun BrowserState.select(tabId: String) = copy(
    selectedTabId = tabId,
    tabs = tabs.map { if (it.id == tabId) it.copy(lastAccess = System.currentTimeMillis()) else it },
)
