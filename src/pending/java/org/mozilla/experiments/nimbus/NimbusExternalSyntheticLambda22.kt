package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.selection.SelectionManager
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIAction
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIStore

public class `Nimbus$$ExternalSyntheticLambda22`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            0 -> return Nimbus.`experimentParticipationSubscribe_delegate$lambda$4`(this.`f$0` as Nimbus)
            // Id 1 returns the container layout coordinates; Lambda24 wraps this lambda as the
            // coordinates supplier for its mouse selection observer.
            1 -> return (this.`f$0` as SelectionManager).containerLayoutCoordinates
            else -> {
                (this.`f$0` as DownloadUIStore).dispatch(DownloadUIAction.RenameFileDismissed)
                return Unit
            }
        }
    }
}
