package org.mozilla.fenix.home.recentvisits.interactor

import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem

/**
 * What the user does with the homepage's recently visited items.
 */
interface RecentVisitsInteractor {
    /**
     * Opens the page of [recentHistoryHighlight].
     */
    fun onRecentHistoryHighlightClicked(recentHistoryHighlight: RecentlyVisitedItem.RecentHistoryHighlight)

    /**
     * Shows the visits of [recentHistoryGroup].
     */
    fun onRecentHistoryGroupClicked(recentHistoryGroup: RecentlyVisitedItem.RecentHistoryGroup)

    /**
     * Removes the group titled [groupTitle] from the recently visited items.
     */
    fun onRemoveRecentHistoryGroup(groupTitle: String)

    /**
     * Removes the highlight of [highlightUrl] from the recently visited items.
     */
    fun onRemoveRecentHistoryHighlight(highlightUrl: String)
}
