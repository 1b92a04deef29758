/*
 * Chooses by byte id among three results. Id 0 gives a Nimbus uuid delegate helper's value and id
 * 1 gives a selection manager's content rectangle. Every other id returns Unit after dispatching
 * that a rename failure was dismissed.
 */
package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.selection.SelectionManager
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIAction
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIStore

public class `Nimbus$$ExternalSyntheticLambda23`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`uuid$delegate$lambda$10`(this.target as Nimbus)
            1 -> {
                val selectionManager = this.target as SelectionManager
                // The rectangle is computed on each invoke, so it reflects the selection at call
                // time rather than at construction.
                return selectionManager.getContentRect()
            }
            else -> {
                (this.target as DownloadUIStore).dispatch(DownloadUIAction.RenameFileFailureDismissed)
                return Unit
            }
        }
    }
}
