package mozilla.components.browser.state.action

import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.lib.state.Action

/**
 * An action that changes the [mozilla.components.browser.state.state.BrowserState].
 */
sealed interface BrowserAction : Action

/**
 * Actions that record when a tab was last used.
 */
sealed interface LastAccessAction : BrowserAction {
    /**
     * The tab with [tabId] played media at [lastMediaAccess] (milliseconds since the epoch).
     */
    data class UpdateLastMediaAccessAction(
        val tabId: String,
        val lastMediaAccess: Long,
    ) : LastAccessAction
}

/**
 * Actions that add, select, remove or reorder the tabs of the browser.
 */
sealed interface TabListAction : BrowserAction {
    /**
     * Adds [tab] at the end of the list, and selects it when [select] is true.
     */
    data class AddTabAction(val tab: TabSessionState, val select: Boolean = false) : TabListAction

    /**
     * Selects the tab with [tabId].
     */
    data class SelectTabAction(val tabId: String) : TabListAction

    /**
     * Removes the tabs with [tabIds].
     */
    data class RemoveTabsAction(val tabIds: List<String>) : TabListAction

    /**
     * Moves the tabs with [tabIds], in their order, next to the tab with [targetTabId]: after it
     * when [placeAfter] is true, before it otherwise.
     */
    data class MoveTabsAction(
        val tabIds: List<String>,
        val targetTabId: String,
        val placeAfter: Boolean,
    ) : TabListAction
}
