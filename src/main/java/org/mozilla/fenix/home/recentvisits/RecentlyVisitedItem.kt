package org.mozilla.fenix.home.recentvisits

import org.mozilla.fenix.library.history.History

/**
 * A recently visited item that the homepage shows.
 */
sealed class RecentlyVisitedItem {
    /**
     * The title the homepage shows for this item.
     */
    abstract val title: String

    /**
     * Pages visited for one search, grouped under the search's [title].
     *
     * @property historyMetadata The visits of the group, which its history screen lists.
     */
    data class RecentHistoryGroup(
        override val title: String,
        val historyMetadata: List<History> = emptyList(),
    ) : RecentlyVisitedItem()

    /**
     * A single page visited recently, at [url].
     */
    data class RecentHistoryHighlight(
        override val title: String,
        val url: String,
    ) : RecentlyVisitedItem()
}
