package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.selection.SelectionManager
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIAction
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIStore

public class `Nimbus$$ExternalSyntheticLambda23`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Ids 0 and 1 return values; every other id dispatches a store action and returns Unit.
        when (this.`$r8$classId`.toInt()) {
            0 -> return Nimbus.`uuid$delegate$lambda$10`(this.`f$0` as Nimbus)
            1 -> {
                val selectionManager = this.`f$0` as SelectionManager
                return selectionManager.getContentRect()
            }
            else -> {
                (this.`f$0` as DownloadUIStore).dispatch(DownloadUIAction.RenameFileFailureDismissed)
                // Lambda22 has the same layout but dispatches RenameFileDismissed instead.
                return Unit
            }
        }
    }
}
