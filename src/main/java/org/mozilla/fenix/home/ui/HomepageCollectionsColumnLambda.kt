/*
 * Emits the Collections composable inside a Column for a held CollectionsState and interactor.
 * Before composing, it asks the composer whether the work can be skipped, and if so it skips to
 * the group end.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import org.mozilla.fenix.home.collections.Collections
import org.mozilla.fenix.home.collections.CollectionsState
import org.mozilla.fenix.home.sessioncontrol.CollectionInteractor

class HomepageCollectionsColumnLambda(
    val state: CollectionsState,
    val interactor: CollectionInteractor,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Worked values: changed = 0x10 gives (0x10 and 0x11) = 16, so the first argument is false
        // and the composer may skip; changed = 0x01 gives 1, which is not 16, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Only CollectionsState.Content is accepted here; any other state throws
            // ClassCastException.
            val content = state as CollectionsState.Content
            Collections(
                modifier = null,
                collections = content.collections,
                expandedCollections = content.expandedCollections,
                showCollectionPlaceholder = content.showSaveTabsToCollection,
                interactor = interactor,
                composer = composer,
                changed = 0,
            )
        } else {
            // Skipping jumps past this group and keeps what was composed last time.
            composer.skipToGroupEnd()
        }
    }
}
