package org.mozilla.fenix.home.ui

import org.mozilla.fenix.home.collections.migration.CollectionsMigrationCardAction

/**
 * Forwards a view-tab-groups click as a fixed action to a held handler.
 */
class HomepageTabGroupsClickLambda(
    val onAction: (CollectionsMigrationCardAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The same action object is sent on every call.
        onAction(CollectionsMigrationCardAction.ViewTabGroupsClicked)
    }
}
