/*
 * Carries out the homepage's user actions. Opening a tab selects or adds it through the tabs use
 * cases, then navigates to that tab's browser screen. Removals and dismissals only dispatch
 * AppActions, whose reducer changes the AppState that the homepage reads. Saving a shortcut
 * records a metric and then dispatches the longer shortcut list.
 */
package org.mozilla.fenix.home.interactor

import androidx.navigation.NavController
import mozilla.components.feature.tabs.TabsUseCases
import mozilla.components.feature.top.sites.TopSite
import mozilla.components.service.nimbus.messaging.MessageData
import org.mozilla.fenix.GleanMetrics.TopSites
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.components.AppStore
import org.mozilla.fenix.components.appstate.AppAction
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.topsites.AddShortcutEntryPoint
import org.mozilla.fenix.home.topsites.AddShortcutSource

/**
 * The homepage's interactor: it changes the [appStore]'s state, opens pages in the browser's tabs
 * through [tabsUseCases] and navigates with [navController].
 */
class DefaultHomepageInteractor(
    private val appStore: AppStore,
    private val tabsUseCases: TabsUseCases,
    private val navController: NavController,
) : HomepageInteractor {
    override fun onRecentTabClicked(tabId: String) {
        // The tab is selected first, so it is current before the browser screen opens on its id.
        tabsUseCases.selectTab(tabId)
        navController.navigate(NavGraphDirections.actionGlobalBrowser(tabId))
    }

    override fun onRecentHistoryHighlightClicked(recentHistoryHighlight: RecentlyVisitedItem.RecentHistoryHighlight) {
        // addTab returns the new tab's id, which the navigation needs.
        val tabId = tabsUseCases.addTab(recentHistoryHighlight.url)
        navController.navigate(NavGraphDirections.actionGlobalBrowser(tabId))
    }

    override fun onRecentHistoryGroupClicked(recentHistoryGroup: RecentlyVisitedItem.RecentHistoryGroup) {
        // The group's history entries travel to the group screen as an array argument.
        navController.navigate(
            NavGraphDirections.actionGlobalHistoryMetadataGroup(
                recentHistoryGroup.title,
                recentHistoryGroup.historyMetadata.toTypedArray(),
            ),
        )
    }

    override fun onRemoveRecentHistoryGroup(groupTitle: String) {
        // The reducer drops every search group with this title, so groups that share a title all
        // go together.
        appStore.dispatch(AppAction.RemoveRecentHistoryGroup(groupTitle))
    }

    override fun onRemoveRecentHistoryHighlight(highlightUrl: String) {
        // The reducer drops every highlight with this url.
        appStore.dispatch(AppAction.RemoveRecentHistoryHighlight(highlightUrl))
    }

    override fun onRemoveChecklistButtonClicked() {
        appStore.dispatch(AppAction.RemoveSetupChecklist)
    }

    override fun onMessageClosedClicked(message: MessageData) {
        // The reducer clears the message only while it is still the one shown; otherwise the state
        // stays.
        appStore.dispatch(AppAction.MessageDismissed(message))
    }

    override fun onSaveShortcut(title: String, url: String, source: AddShortcutSource) {
        // The entry point is always the homepage here, and both names are sent in lowercase.
        TopSites.add.record(
            TopSites.AddExtra(
                entryPoint = AddShortcutEntryPoint.HOMEPAGE.name.lowercase(),
                source = source.name.lowercase(),
            ),
        )
        // The new list is the current one with this shortcut added at its end: 3 shortcuts become
        // 4.
        appStore.dispatch(AppAction.TopSitesChange(appStore.state.topSites + TopSite(title, url)))
    }
}
