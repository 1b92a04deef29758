package org.mozilla.fenix.home.topsites

import mozilla.components.feature.top.sites.TopSite
import org.mozilla.fenix.home.topsites.store.PopularSite

/**
 * The homepage's shortcuts.
 *
 * @property topSites The shortcuts the homepage shows.
 * @property popularSites The popular sites that the add-shortcut sheet offers: those that are no
 * shortcut yet.
 */
data class TopSiteState(
    val topSites: List<TopSite>,
    val popularSites: List<PopularSite>,
)
