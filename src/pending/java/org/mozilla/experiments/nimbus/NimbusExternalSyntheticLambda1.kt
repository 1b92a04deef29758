package org.mozilla.experiments.nimbus

import mozilla.components.browser.state.state.SessionState
import mozilla.components.browser.state.state.content.DownloadState
import mozilla.components.feature.downloads.DownloadsFeature
import mozilla.components.support.base.Component
import mozilla.components.support.base.facts.Action
import mozilla.components.support.base.facts.Fact
import mozilla.components.support.base.facts.collect

public class `Nimbus$$ExternalSyntheticLambda1`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `f$1`: Any?,
    @JvmField public val `f$2`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            // Id 0 forwards both strings to Nimbus; a value that is neither a String nor null
            // fails the cast.
            0 -> return Nimbus.twoStringArgLambda(this.`f$0` as Nimbus, this.`f$1` as String?, this.`f$2` as String?)
            else -> {
                val downloadsFeature = this.`f$0` as DownloadsFeature
                val sessionState = this.`f$1` as SessionState
                val downloadState = this.`f$2` as DownloadState
                // The fact is collected before cancelling, so it is recorded even when the cancel
                // call throws.
                val fact = Fact(Component.FEATURE_DOWNLOADS, Action.CANCEL, "prompt")
                fact.collect()
                downloadsFeature.useCases.cancelDownloadRequest.invoke(sessionState.id, downloadState.id)
                return Unit
            }
        }
    }
}
