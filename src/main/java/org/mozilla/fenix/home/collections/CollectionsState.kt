package org.mozilla.fenix.home.collections

import mozilla.components.feature.tab.collections.TabCollection

/**
 * What the homepage's collections section shows.
 */
sealed class CollectionsState {
    /**
     * The user's [collections]; those whose ids are in [expandedCollections] show their tabs.
     * [showSaveTabsToCollection] while there are open tabs that a collection could keep.
     */
    data class Content(
        val collections: List<TabCollection>,
        val expandedCollections: Set<Long>,
        val showSaveTabsToCollection: Boolean,
    ) : CollectionsState()

    /**
     * The collections are hidden for tab groups: the card that tells of it shows instead.
     */
    data object MigrationCard : CollectionsState()

    /**
     * Nothing shows.
     */
    data object Gone : CollectionsState()
}
