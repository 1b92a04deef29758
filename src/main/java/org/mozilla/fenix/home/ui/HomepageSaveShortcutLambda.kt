/*
 * Saves the chosen popular site as a shortcut through the interactor, tagged with the POPULAR
 * source, then closes the dialog by writing DialogState.Closed to the shared state.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.MutableState

import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.home.topsites.AddShortcutSource
import org.mozilla.fenix.home.topsites.store.DialogState
import org.mozilla.fenix.home.topsites.store.PopularSite

/**
 * A wrapper class that saves a popular site as a shortcut and closes the dialog
 */
class HomepageSaveShortcutLambda(
    val interactor: HomepageInteractor,
    val state: MutableState<DialogState>
) : (PopularSite) -> Unit {
    override fun invoke(site: PopularSite) {
        interactor.onSaveShortcut(site.title, site.url, AddShortcutSource.POPULAR)
        // Closing comes after saving, so the dialog stays open if onSaveShortcut throws.
        state.value = DialogState.Closed
    }
}
