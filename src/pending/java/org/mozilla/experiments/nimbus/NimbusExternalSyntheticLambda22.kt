/*
 * Returns one of three results chosen by a byte id. Id 0 gives a Nimbus delegate helper's value
 * and id 1 gives a selection manager's container layout coordinates. Any other id returns Unit
 * after telling a download list store that the rename dialog was dismissed.
 */
package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.selection.SelectionManager
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIAction
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIStore

public class `Nimbus$$ExternalSyntheticLambda22`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`experimentParticipationSubscribe_delegate$lambda$4`(this.target as Nimbus)
            // `Nimbus$$ExternalSyntheticLambda24` builds this class with id 1, so the coordinates
            // are read afresh on each invoke.
            1 -> return (this.target as SelectionManager).containerLayoutCoordinates
            else -> {
                (this.target as DownloadUIStore).dispatch(DownloadUIAction.RenameFileDismissed)
                return Unit
            }
        }
    }
}
