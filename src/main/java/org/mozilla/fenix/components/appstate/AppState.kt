package org.mozilla.fenix.components.appstate

import mozilla.components.feature.tab.collections.TabCollection
import mozilla.components.feature.top.sites.TopSite
import mozilla.components.lib.state.Action
import mozilla.components.lib.state.State
import mozilla.components.service.nimbus.messaging.MessageData
import org.mozilla.fenix.browser.browsingmode.BrowsingMode
import org.mozilla.fenix.components.appstate.setup.checklist.SetupChecklistState
import org.mozilla.fenix.home.bookmarks.Bookmark
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.store.NimbusMessageState
import org.mozilla.fenix.home.topsites.AddShortcutEntryPoint

/**
 * The state of the app's screens that outlives any one of them.
 *
 * @property mode Whether normal or private tabs are shown.
 * @property isPrivateScreenLocked Whether the private tabs are behind the lock screen.
 * @property inactiveTabsExpanded Whether the tabs tray shows its inactive tabs expanded.
 * @property topSites The shortcuts the user added to the homepage.
 * @property recentHistory The pages and search groups visited recently, that the homepage shows.
 * @property bookmarks The bookmarks that the homepage shows.
 * @property collections The user's tab collections.
 * @property expandedCollections The ids of the collections that show their tabs.
 * @property nimbusMessage The experiments' message that the homepage shows, if any.
 * @property setupChecklistState The homepage's checklist of steps to finish setting up.
 */
data class AppState(
    val mode: BrowsingMode = BrowsingMode.Normal,
    val isPrivateScreenLocked: Boolean = false,
    val inactiveTabsExpanded: Boolean = false,
    val topSites: List<TopSite> = emptyList(),
    val recentHistory: List<RecentlyVisitedItem> = emptyList(),
    val bookmarks: List<Bookmark> = emptyList(),
    val collections: List<TabCollection> = emptyList(),
    val expandedCollections: Set<Long> = emptySet(),
    val nimbusMessage: NimbusMessageState? = null,
    val setupChecklistState: SetupChecklistState = SetupChecklistState(),
) : State

/**
 * The actions of the [AppStore].
 */
sealed interface AppAction : Action {
    /**
     * The browsing mode changed to [mode].
     */
    data class ModeChange(val mode: BrowsingMode) : AppAction

    /**
     * What the user did to add a shortcut; the state stays.
     */
    sealed interface ShortcutAction : AppAction {
        data object AddWebsiteDialogShown : ShortcutAction

        /**
         * The add-shortcut sheet showed, opened from [entryPoint].
         */
        data class AddShortcutSheetShown(val entryPoint: AddShortcutEntryPoint) : ShortcutAction
    }

    /**
     * The homepage's shortcuts are now [topSites].
     */
    data class TopSitesChange(val topSites: List<TopSite>) : AppAction

    /**
     * The recently visited page at [highlightUrl] is removed from the homepage.
     */
    data class RemoveRecentHistoryHighlight(val highlightUrl: String) : AppAction

    /**
     * The recently visited search group titled [groupTitle] is removed from the homepage.
     */
    data class RemoveRecentHistoryGroup(val groupTitle: String) : AppAction

    /**
     * The user closed the experiments' [message].
     */
    data class MessageDismissed(val message: MessageData) : AppAction

    /**
     * The user removed the setup checklist from the homepage.
     */
    data object RemoveSetupChecklist : AppAction
}

/**
 * Makes the next [AppState] from an [AppAction].
 */
fun appStateReducer(state: AppState, action: AppAction): AppState = when (action) {
    is AppAction.ModeChange -> state.copy(mode = action.mode)
    is AppAction.ShortcutAction -> state
    is AppAction.TopSitesChange -> state.copy(topSites = action.topSites)
    is AppAction.RemoveRecentHistoryHighlight -> state.copy(
        recentHistory = state.recentHistory.filterNot {
            it is RecentlyVisitedItem.RecentHistoryHighlight && it.url == action.highlightUrl
        },
    )
    is AppAction.RemoveRecentHistoryGroup -> state.copy(
        recentHistory = state.recentHistory.filterNot {
            it is RecentlyVisitedItem.RecentHistoryGroup && it.title == action.groupTitle
        },
    )
    is AppAction.MessageDismissed ->
        if (state.nimbusMessage?.message == action.message) state.copy(nimbusMessage = null) else state
    AppAction.RemoveSetupChecklist -> state.copy(setupChecklistState = state.setupChecklistState.copy(isVisible = false))
}
