/*
 * A one-argument function with two behaviours, picked by classId. Id 0 forwards a clicked tab's
 * String argument to the captured RecentTabInteractor and returns Unit. Any other id takes a
 * SessionState argument and returns a copy of it with the captured media metadata written into its
 * media session state.
 */
package org.mozilla.fenix.home.ui

import mozilla.components.browser.state.state.MediaSessionState
import mozilla.components.browser.state.state.SessionState
import mozilla.components.concept.engine.mediasession.MediaSession
import org.mozilla.fenix.home.recenttabs.interactor.RecentTabInteractor

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda18 : Function1<Any?, Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val target: Any?

    constructor(target: Any?, classId: Byte) {
        this.classId = classId
        this.target = target
    }

    override fun invoke(obj: Any?): Any? {
        val createCopy: SessionState
        when (this.classId.toInt()) {
            0 -> {
                (this.target as RecentTabInteractor).onRecentTabClicked(obj as String)
                return Unit
            }
            else -> {
                val metadata = this.target as MediaSession.Metadata
                val updateMediaSessionMetadataAction = obj as SessionState
                // This value is nullable. When a session has no media session state, the safe call
                // below yields null, so the copy also has none and the metadata is not stored.
                val mediaSessionState: MediaSessionState? = updateMediaSessionMetadataAction.mediaSessionState
                // createCopy is declared on SessionState, so this works for any session type
                // without knowing the concrete class.
                createCopy = updateMediaSessionMetadataAction.createCopy(
                    mediaSessionState = mediaSessionState?.copy(metadata = metadata),
                )
                return createCopy
            }
        }
    }
}
