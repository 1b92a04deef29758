/*
 * Unlike the other selectors here, this one takes one argument on invoke. Id 0 passes the captured
 * list, plus the argument as a Nimbus observer, to a notify helper. Any other id treats the
 * argument as a file item and dispatches a share action with its url.
 */
package org.mozilla.experiments.nimbus

import mozilla.components.lib.state.Store
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIAction
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIStore
import org.mozilla.fenix.downloads.listscreen.store.FileItem

public class `Nimbus$$ExternalSyntheticLambda7`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (this.classId.toInt()) {
            // The argument must be a `NimbusInterface.Observer`, and any other type fails the
            // cast.
            0 -> return Nimbus.notifyObserverLambda(this.target as List<*>, obj as NimbusInterface.Observer)
            else -> {
                val store: Store<*, DownloadUIAction> = this.target as DownloadUIStore
                val fileItem = obj as FileItem
                // Only the item's url is sent with the share action.
                store.dispatch(DownloadUIAction.ShareUrlClicked(fileItem.url))
                return Unit
            }
        }
    }
}
