package org.mozilla.fenix.home.collections.migration

import org.mozilla.fenix.utils.Settings

/**
 * Whether to show the card saying that the user's collections moved to tab groups, read from the
 * [settings].
 */
class DefaultCollectionsMigrationRepository(val settings: Settings) {
    /**
     * The card shows while the collections' own screens are hidden for tab groups.
     */
    fun shouldShowCollectionsMigrationCard() = !settings.collections
}
