/*
 * Chooses between two no-argument actions by a byte id. Id 0 hands a Nimbus, a pref state and an
 * unenroll reason to a Nimbus helper. Every other id starts a captured download and then marks it
 * consumed for its tab.
 */
package org.mozilla.experiments.nimbus

import mozilla.components.browser.state.state.SessionState
import mozilla.components.browser.state.state.content.DownloadState
import mozilla.components.feature.downloads.DownloadsFeature
import org.mozilla.experiments.nimbus.internal.GeckoPrefState
import org.mozilla.experiments.nimbus.internal.PrefUnenrollReason

public class `Nimbus$$ExternalSyntheticLambda17`(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            // Id 0 casts `second` and `third` to the pref state and the unenroll reason, in that order.
            0 -> return Nimbus.geckoPrefUnenrollLambda(this.first as Nimbus, this.second as GeckoPrefState, this.third as PrefUnenrollReason)
            else -> {
                val downloadsFeature = this.first as DownloadsFeature
                val downloadState = this.second as DownloadState
                val sessionState = this.third as SessionState
                // The consume use case runs only after startDownload returns without throwing.
                // Unlike the cancel branch in `Nimbus$$ExternalSyntheticLambda1`, `second` here is
                // the download and `third` is the tab.
                downloadsFeature.startDownload(downloadState)
                downloadsFeature.useCases.consumeDownload.invoke(sessionState.id, downloadState.id)
                return Unit
            }
        }
    }
}
