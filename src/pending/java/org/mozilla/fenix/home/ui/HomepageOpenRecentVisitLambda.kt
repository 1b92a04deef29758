/*
 * Opens a recently visited item from the homepage. It records Glean events for the item's kind and
 * then hands the item to the interactor. Highlights record one event, while history groups record
 * two, including the tapped position.
 */
package org.mozilla.fenix.home.ui

import mozilla.components.service.glean.private.NoExtras
import org.mozilla.fenix.GleanMetrics.History
import org.mozilla.fenix.GleanMetrics.RecentlyVisitedHomepage
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor

class HomepageOpenRecentVisitLambda(
    val interactor: RecentVisitsInteractor,
) : (RecentlyVisitedItem, Int) -> Unit {
    override fun invoke(item: RecentlyVisitedItem, absolutePosition: Int) {
        // Each branch records its metrics before calling the interactor, so the events are logged
        // even if the click handler then navigates away.
        when (item) {
            is RecentlyVisitedItem.RecentHistoryHighlight ->
                run {
                    RecentlyVisitedHomepage.historyHighlightOpened()
                        .record(NoExtras())
                    interactor.onRecentHistoryHighlightClicked(item)
                }

            is RecentlyVisitedItem.RecentHistoryGroup ->
                run {
                    RecentlyVisitedHomepage.searchGroupOpened()
                        .record(NoExtras())
                    // absolutePosition is used only here and is stored as a string extra, for
                    // example 3 becomes "3".
                    History.recentSearchesTapped()
                        .record(
                            History.RecentSearchesTappedExtra(
                                position = absolutePosition.toString(),
                            ),
                        )
                    // The whole group object is handed on, not only its title as in removal.
                    interactor.onRecentHistoryGroupClicked(item)
                }
        }
    }
}
