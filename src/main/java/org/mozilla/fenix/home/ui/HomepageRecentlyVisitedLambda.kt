/*
 * Holds recently visited items and their interactor. When invoked with a Composer, it emits
 * RecentlyVisitedSection with them, so the section can be passed as composable content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor

class HomepageRecentlyVisitedLambda(
    val items: List<RecentlyVisitedItem>,
    val interactor: RecentVisitsInteractor,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's composer is passed straight through, so the section's groups land in the
        // caller's composition.
        RecentlyVisitedSection(
            recentVisitsItems = items,
            recentVisitsInteractor = interactor,
            composer = composer,
            updateChangedFlags(1),
        )
    }
}
