/*
 * Picks between toggling a labs item at once and first showing a confirmation dialog, depending on
 * whether the item needs a restart.
 */
package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.settings.labs.LabsItem
import org.mozilla.fenix.settings.labs.store.LabsAction
import org.mozilla.fenix.settings.labs.store.LabsStore

internal class LabsItemToggler(private val store: LabsStore) : (LabsItem) -> Unit {
    override fun invoke(item: LabsItem) {
        // Items needing a restart only open the dialog here, and nothing is toggled yet.
        if (item.requiresRestart) {
            store.dispatch(LabsAction.ShowToggleLabsItemDialog(item))
        } else {
            store.dispatch(LabsAction.ToggleLabsItem(item))
        }
    }
}
