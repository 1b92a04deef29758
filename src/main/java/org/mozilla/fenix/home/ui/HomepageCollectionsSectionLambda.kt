/*
 * Packs a CollectionsSection call into a (Composer, Int) -> Unit. It keeps the collections state,
 * the interactor and the migration-card action handler so the section can be emitted later with
 * the caller's composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import org.mozilla.fenix.home.collections.CollectionsState
import org.mozilla.fenix.home.collections.migration.CollectionsMigrationCardAction
import org.mozilla.fenix.home.sessioncontrol.CollectionInteractor

class HomepageCollectionsSectionLambda(
    val state: CollectionsState,
    val interactor: CollectionInteractor,
    val onAction: (CollectionsMigrationCardAction) -> Unit,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // onAction is passed on unchanged, so migration-card actions raised in the section reach
        // whoever built this lambda.
        CollectionsSection(
            state = state,
            interactor = interactor,
            onAction = onAction,
            composer = composer,
            updateChangedFlags(9),
        )
    }
}
