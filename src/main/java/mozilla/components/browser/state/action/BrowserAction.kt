package mozilla.components.browser.state.action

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
