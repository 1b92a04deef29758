/*
 * Runs one of two no-argument actions, chosen by a byte id. Id 0 passes the Nimbus and two
 * nullable strings to a Nimbus helper and returns its result. Any other id records a
 * download-cancel fact and cancels the pending download request for a tab.
 */
package org.mozilla.experiments.nimbus

import mozilla.components.browser.state.state.SessionState
import mozilla.components.browser.state.state.content.DownloadState
import mozilla.components.feature.downloads.DownloadsFeature
import mozilla.components.support.base.Component
import mozilla.components.support.base.facts.Action
import mozilla.components.support.base.facts.Fact
import mozilla.components.support.base.facts.collect

public class `Nimbus$$ExternalSyntheticLambda1`(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.twoStringArgLambda(this.first as Nimbus, this.second as String?, this.third as String?)
            else -> {
                val downloadsFeature = this.first as DownloadsFeature
                val sessionState = this.second as SessionState
                val downloadState = this.third as DownloadState
                // The fact is collected before the cancel use case runs, so it is recorded even if
                // the cancellation then throws.
                val fact = Fact(Component.FEATURE_DOWNLOADS, Action.CANCEL, "prompt")
                fact.collect()
                // The cancel is keyed by the tab id from `second` and the download id from
                // `third`. Both casts throw if the captured values have other types.
                downloadsFeature.useCases.cancelDownloadRequest.invoke(sessionState.id, downloadState.id)
                return Unit
            }
        }
    }
}
