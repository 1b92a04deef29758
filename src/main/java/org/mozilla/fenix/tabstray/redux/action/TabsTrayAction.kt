package org.mozilla.fenix.tabstray.redux.action

import mozilla.components.lib.state.Action
import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * The actions of the tabs tray store.
 */
sealed interface TabsTrayAction : Action {
    /**
     * The store was created; the middlewares start loading what the tray shows.
     */
    data object InitAction : TabsTrayAction

    /**
     * Leaves the select mode.
     */
    data object ExitSelectMode : TabsTrayAction

    /**
     * Goes back one screen of the tab manager.
     */
    data object NavigateBackInvoked : TabsTrayAction

    /**
     * Selects [item], entering the select mode if needed.
     */
    data class AddSelectTab(val item: TabsTrayItem) : TabsTrayAction

    /**
     * Deselects [item], leaving the select mode with the last one.
     */
    data class RemoveSelectTab(val item: TabsTrayItem) : TabsTrayAction

    /**
     * The tabs and groups that the tray shows changed.
     */
    data class UpdateTabs(
        val normalTabs: List<TabsTrayItem>,
        val inactiveTabs: List<TabsTrayItem.Tab>,
        val privateTabs: List<TabsTrayItem.Tab>,
    ) : TabsTrayAction

    /**
     * The user dragged [item] next to [target]: after it when [placeAfter] is true.
     */
    data class MoveItem(
        val item: TabsTrayItem,
        val target: TabsTrayItem,
        val placeAfter: Boolean,
    ) : TabsTrayAction

    /**
     * The tab manager's saved state was read: whether the user dismissed the tab groups
     * onboarding.
     */
    data class UiStateRestored(val tabGroupOnboardingDismissed: Boolean) : TabsTrayAction
}
