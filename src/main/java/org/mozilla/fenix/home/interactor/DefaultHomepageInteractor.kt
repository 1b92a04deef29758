package org.mozilla.fenix.home.interactor

import androidx.navigation.NavController
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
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
 * The homepage's interactor: it changes the [appStore]'s state, opens pages in the tabs of the
 * [browserStore] and navigates with [navController].
 */
class DefaultHomepageInteractor(
    private val appStore: AppStore,
    private val browserStore: BrowserStore,
    private val tabsUseCases: TabsUseCases,
    private val navController: NavController,
) : HomepageInteractor {
    override fun onRecentTabClicked(tabId: String) {
        tabsUseCases.selectTab(tabId)
        navController.navigate(NavGraphDirections.actionGlobalBrowser(tabId))
    }

    override fun onRecentHistoryHighlightClicked(recentHistoryHighlight: RecentlyVisitedItem.RecentHistoryHighlight) {
        val tab = TabSessionState(content = ContentState(recentHistoryHighlight.url))
        browserStore.dispatch(TabListAction.AddTabAction(tab, select = true))
        navController.navigate(NavGraphDirections.actionGlobalBrowser(tab.id))
    }

    override fun onRecentHistoryGroupClicked(recentHistoryGroup: RecentlyVisitedItem.RecentHistoryGroup) {
        navController.navigate(
            NavGraphDirections.actionGlobalHistoryMetadataGroup(
                recentHistoryGroup.title,
                recentHistoryGroup.historyMetadata.toTypedArray(),
            ),
        )
    }

    override fun onRemoveRecentHistoryGroup(groupTitle: String) {
        appStore.dispatch(AppAction.RemoveRecentHistoryGroup(groupTitle))
    }

    override fun onRemoveRecentHistoryHighlight(highlightUrl: String) {
        appStore.dispatch(AppAction.RemoveRecentHistoryHighlight(highlightUrl))
    }

    override fun onRemoveChecklistButtonClicked() {
        appStore.dispatch(AppAction.RemoveSetupChecklist)
    }

    override fun onMessageClosedClicked(message: MessageData) {
        appStore.dispatch(AppAction.MessageDismissed(message))
    }

    override fun onSaveShortcut(title: String, url: String, source: AddShortcutSource) {
        TopSites.add.record(
            TopSites.AddExtra(
                entryPoint = AddShortcutEntryPoint.HOMEPAGE.name.lowercase(),
                source = source.name.lowercase(),
            ),
        )
        appStore.dispatch(AppAction.TopSitesChange(appStore.state.topSites + TopSite(title, url)))
    }
}
