/*
 * Forwards a tapped recent tab id to RecentTabInteractor.onRecentTabClicked, so the interactor can
 * serve as a (String) -> Unit callback.
 */
package org.mozilla.fenix.home.ui

import org.mozilla.fenix.home.recenttabs.interactor.RecentTabInteractor

/**
 * A wrapper class for a click on a recent tab
 */
class HomepageRecentTabLambda(
    val interactor: RecentTabInteractor
) : (String) -> Unit {
    override fun invoke(tabId: String) {
        interactor.onRecentTabClicked(tabId)
    }
}
