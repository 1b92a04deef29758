package org.mozilla.fenix.tabstray.redux.state

import mozilla.components.lib.state.State
import org.mozilla.fenix.tabstray.data.TabsTrayItem
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination

/**
 * The state of the tabs tray.
 *
 * @property selectedPage The page shown.
 * @property mode Whether the user is selecting items, and which.
 * @property normalTabs The normal tabs that are not inactive, and the groups, in their order.
 * @property privateTabs The private tabs.
 * @property backStack The screens of the tab manager, the one shown last.
 * @property tabGroupForm The form of the tab group being named, while one is.
 */
data class TabsTrayState(
    val selectedPage: Page = Page.NormalTabs,
    val mode: Mode = Mode.Normal,
    val inactiveTabs: InactiveTabsState = InactiveTabsState(),
    val privateBrowsingState: PrivateBrowsingState = PrivateBrowsingState(),
    val tabGroupState: TabGroupState = TabGroupState(),
    val syncState: SyncState = SyncState(),
    val config: TabsTrayConfig = TabsTrayConfig(),
    val normalTabs: List<TabsTrayItem> = emptyList(),
    val privateTabs: List<TabsTrayItem.Tab> = emptyList(),
    val backStack: List<TabManagerNavDestination> = listOf(TabManagerNavDestination.TabsTray),
    val tabGroupForm: TabGroupFormState? = null,
) : State {
    /**
     * Whether the user is selecting items, and which.
     */
    sealed interface Mode {
        /**
         * Items open when clicked.
         */
        data object Normal : Mode

        /**
         * Items are selected when clicked; [selectedItems] are.
         */
        data class Select(val selectedItems: Set<TabsTrayItem>) : Mode
    }

    /**
     * The inactive tabs: their [tabs], whether the section [isExpanded], and whether the
     * onboarding popup and the auto-close dialog show.
     */
    data class InactiveTabsState(
        val isExpanded: Boolean = false,
        val showOnboardingPopup: Boolean = false,
        val showAutoCloseDialog: Boolean = false,
        val tabs: List<TabsTrayItem.Tab> = emptyList(),
    )

    /**
     * Whether the private tabs [isLocked], and whether the banner offering the lock shows.
     */
    data class PrivateBrowsingState(
        val isLocked: Boolean = false,
        val showLockBanner: Boolean = false,
    )

    /**
     * Whether the card about moving collections to tab groups shows, and whether the user
     * dismissed the tab groups onboarding.
     */
    data class TabGroupState(
        val showCollectionsMigrationCard: Boolean = false,
        val onboardingDismissed: Boolean = false,
    )

    /**
     * Whether the user is signed in to sync.
     */
    data class SyncState(
        val isSignedIn: Boolean = false,
    )

    /**
     * The settings the tray reads when it opens.
     */
    data class TabsTrayConfig(
        val gridTabView: Boolean = true,
        val tabGroupsEnabled: Boolean = false,
        val tabGroupsDragAndDropEnabled: Boolean = false,
        val tabGroupsOnboardingEnabled: Boolean = false,
        val tabGroupsLiveReorderEnabled: Boolean = false,
        val enableHomepageAsNewTab: Boolean = false,
        val isDebugBuild: Boolean = false,
        val shouldShowAutoCloseTabsBanner: Boolean = false,
        val collectionsEnabled: Boolean = false,
    )
}
