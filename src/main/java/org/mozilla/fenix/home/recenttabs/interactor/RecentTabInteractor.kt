package org.mozilla.fenix.home.recenttabs.interactor

/**
 * What the user does with the homepage's recent tabs.
 */
interface RecentTabInteractor {
    /**
     * Opens the tab with [tabId].
     */
    fun onRecentTabClicked(tabId: String)
}
