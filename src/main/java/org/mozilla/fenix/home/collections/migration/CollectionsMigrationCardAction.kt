package org.mozilla.fenix.home.collections.migration

/**
 * What the user does on the card that tells of collections becoming tab groups.
 */
sealed interface CollectionsMigrationCardAction {
    /**
     * The user asked to see the tab groups.
     */
    data object ViewTabGroupsClicked : CollectionsMigrationCardAction
}
