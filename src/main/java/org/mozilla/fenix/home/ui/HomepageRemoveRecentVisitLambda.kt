/*
 * Removes a recently visited item by dispatching to the interactor: history groups are removed by
 * title and history highlights by URL.
 */
package org.mozilla.fenix.home.ui

import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor

class HomepageRemoveRecentVisitLambda(
    val interactor: RecentVisitsInteractor,
) : (RecentlyVisitedItem) -> Unit {
    /**
     * The when is an expression without else, so it must cover every RecentlyVisitedItem subtype.
     */
    override fun invoke(item: RecentlyVisitedItem) = when (item) {
        is RecentlyVisitedItem.RecentHistoryGroup -> {
            interactor.onRemoveRecentHistoryGroup(item.title)
        }

        is RecentlyVisitedItem.RecentHistoryHighlight -> {
            interactor.onRemoveRecentHistoryHighlight(item.url)
        }
    }
}
