package org.mozilla.experiments.nimbus

import mozilla.components.browser.state.state.SessionState
import mozilla.components.browser.state.state.content.DownloadState
import mozilla.components.feature.downloads.DownloadsFeature
import org.mozilla.experiments.nimbus.internal.GeckoPrefState
import org.mozilla.experiments.nimbus.internal.PrefUnenrollReason

public class `Nimbus$$ExternalSyntheticLambda17`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `f$1`: Any?,
    @JvmField public val `f$2`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            // Id 0 casts `f$1` and `f$2` to the pref state and the unenroll reason, in that order.
            0 -> return Nimbus.geckoPrefUnenrollLambda(this.`f$0` as Nimbus, this.`f$1` as GeckoPrefState, this.`f$2` as PrefUnenrollReason)
            else -> {
                // Fields here are feature, download, session, unlike Lambda1's cancel case, which
                // stores the session before the download.
                val downloadsFeature = this.`f$0` as DownloadsFeature
                val downloadState = this.`f$1` as DownloadState
                val sessionState = this.`f$2` as SessionState
                // The download starts before the request is consumed, so if startDownload throws,
                // the request stays unconsumed.
                downloadsFeature.startDownload(downloadState)
                downloadsFeature.useCases.consumeDownload.invoke(sessionState.id, downloadState.id)
                return Unit
            }
        }
    }
}
