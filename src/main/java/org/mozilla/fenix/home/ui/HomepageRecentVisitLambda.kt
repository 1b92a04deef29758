/*
 * Handles a tap on a recently visited item: it records Glean telemetry for the item's kind, then
 * forwards the item to the RecentVisitsInteractor. A history highlight records one event. A
 * history group records two, and the second carries the tapped position.
 */
package org.mozilla.fenix.home.ui

import mozilla.components.service.glean.private.NoExtras

import org.mozilla.fenix.GleanMetrics.History
import org.mozilla.fenix.GleanMetrics.RecentlyVisitedHomepage
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor

/**
 * A wrapper class for a click on a recently visited item
 */
class HomepageRecentVisitLambda(
    val interactor: RecentVisitsInteractor
) : (RecentlyVisitedItem, Int) -> Unit {
    override fun invoke(visit: RecentlyVisitedItem, index: Int) {
        when (visit) {
            is RecentlyVisitedItem.RecentHistoryHighlight -> {
                RecentlyVisitedHomepage.historyHighlightOpened.record(NoExtras())
                interactor.onRecentHistoryHighlightClicked(visit)
            }

            is RecentlyVisitedItem.RecentHistoryGroup -> {
                RecentlyVisitedHomepage.searchGroupOpened.record(NoExtras())
                // The index is sent as a string extra, so a tap on the third item, index 2, is
                // recorded as "2".
                History.recentSearchesTapped.record(History.RecentSearchesTappedExtra(index.toString()))
                interactor.onRecentHistoryGroupClicked(visit)
            }
        }
    }
}
