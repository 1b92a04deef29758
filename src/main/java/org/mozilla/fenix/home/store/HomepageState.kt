package org.mozilla.fenix.home.store

import mozilla.components.browser.state.selector.getNormalOrPrivateTabs
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.TabSessionState
import org.mozilla.fenix.R
import org.mozilla.fenix.components.Components
import org.mozilla.fenix.components.appstate.AppState
import org.mozilla.fenix.components.appstate.setup.checklist.SetupChecklistState
import org.mozilla.fenix.home.bookmarks.Bookmark
import org.mozilla.fenix.home.collections.CollectionsState
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.topsites.TopSiteState
import org.mozilla.fenix.home.topsites.store.PopularSite
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.nimbus.HomeScreenSection
import org.mozilla.fenix.utils.Settings

/**
 * What the homepage shows.
 */
sealed class HomepageState {
    /**
     * The private homepage; [isLocked] while the private tabs are behind the lock screen.
     */
    data class Private(
        val isLocked: Boolean,
    ) : HomepageState()

    /**
     * The normal homepage's sections.
     *
     * @property nimbusMessage The experiments' message of the banner card, if any.
     * @property setupChecklistState The setup checklist, while the experiments show it.
     * @property topSiteState The shortcuts, while the settings show them.
     * @property recentTabs The normal tabs, the one used last first.
     * @property recentlyVisited The pages and search groups visited recently.
     * @property bookmarks The bookmarks.
     * @property collectionsState The collections, or the card that tells of tab groups.
     * @property hasWallpaper Whether the homepage shows a wallpaper, on which the sections draw no
     * background of their own.
     */
    data class Normal(
        val nimbusMessage: NimbusMessageState?,
        val setupChecklistState: SetupChecklistState?,
        val topSiteState: TopSiteState?,
        val recentTabs: List<TabSessionState>,
        val recentlyVisited: List<RecentlyVisitedItem>,
        val bookmarks: List<Bookmark>,
        val collectionsState: CollectionsState,
        val hasWallpaper: Boolean,
    ) : HomepageState()

    companion object {
        /**
         * The homepage for the app's [appState] and the browser's [browserState]: the sections that
         * the experiments and the settings of [components] turn on.
         */
        fun build(appState: AppState, browserState: BrowserState, components: Components): HomepageState {
            if (appState.mode.isPrivate) return Private(appState.isPrivateScreenLocked)
            val settings = components.settings
            val normalTabs = browserState.getNormalOrPrivateTabs(private = false)
            val resources = components.context.resources
            val shortcutUrls = appState.topSites.map { it.url }
            val popularSites = resources.getStringArray(R.array.homepage_popular_site_titles)
                .zip(resources.getStringArray(R.array.homepage_popular_site_urls), ::PopularSite)
                .filter { it.url !in shortcutUrls }
            return Normal(
                nimbusMessage = appState.nimbusMessage,
                setupChecklistState = appState.setupChecklistState.takeIf {
                    FxNimbus.features.setupChecklist.value().enabled
                },
                topSiteState = TopSiteState(appState.topSites, popularSites).takeIf { settings.showTopSitesFeature },
                recentTabs = if (Settings.homescreenSections[HomeScreenSection.JUMP_BACK_IN] == true) {
                    normalTabs.sortedByDescending { it.lastAccess }
                } else {
                    emptyList()
                },
                recentlyVisited = appState.recentHistory,
                bookmarks = appState.bookmarks,
                collectionsState = when {
                    components.collectionsMigrationRepository.shouldShowCollectionsMigrationCard() ->
                        CollectionsState.MigrationCard
                    appState.collections.isEmpty() -> CollectionsState.Gone
                    else -> CollectionsState.Content(
                        collections = appState.collections,
                        expandedCollections = appState.expandedCollections,
                        showSaveTabsToCollection = normalTabs.isNotEmpty(),
                    )
                },
                hasWallpaper = settings.currentWallpaperName != DEFAULT_WALLPAPER,
            )
        }

        private const val DEFAULT_WALLPAPER = "default"
    }
}
