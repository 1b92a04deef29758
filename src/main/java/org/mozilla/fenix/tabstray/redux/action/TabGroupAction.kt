package org.mozilla.fenix.tabstray.redux.action

import org.mozilla.fenix.tabstray.data.TabsTrayItem

/**
 * The actions of the tabs tray about tab groups.
 */
sealed interface TabGroupAction : TabsTrayAction {
    /**
     * The tab groups onboarding came into view.
     */
    data object OnboardingShown : TabGroupAction

    /**
     * The user dismissed the tab groups onboarding.
     */
    data object OnboardingDismissed : TabGroupAction

    /**
     * The user asked to put the selected tabs into a new group.
     */
    data object AddToNewTabGroup : TabGroupAction

    /**
     * The user asked to add the selected tabs to a group.
     */
    data object AddToTabGroupClicked : TabGroupAction

    /**
     * The user saved the tab group form.
     */
    data object SaveClicked : TabGroupAction

    /**
     * The user typed [name] into the tab group form.
     */
    data class NameChanged(val name: String) : TabGroupAction

    /**
     * The user opened [group].
     */
    data class TabGroupClicked(val group: TabsTrayItem.TabGroup) : TabGroupAction

    /**
     * The user closed [tab] of [group].
     */
    data class TabClosed(val tab: TabsTrayItem.Tab, val group: TabsTrayItem.TabGroup) : TabGroupAction

    /**
     * The user asked to delete [group].
     */
    data class DeleteClicked(val group: TabsTrayItem.TabGroup) : TabGroupAction

    /**
     * The user confirmed deleting [group] with its tabs.
     */
    data class DeleteConfirmed(val group: TabsTrayItem.TabGroup) : TabGroupAction

    /**
     * The user asked to edit [group].
     */
    data class EditTabGroupClicked(val group: TabsTrayItem.TabGroup) : TabGroupAction
}
