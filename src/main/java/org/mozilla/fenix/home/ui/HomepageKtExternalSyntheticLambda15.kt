/*
 * A one-argument function with two behaviours, picked by classId. Id 0 treats the argument as a
 * recent-visits item and asks the captured interactor to remove it. Any other id treats the
 * argument as a tab and returns a new tab state carrying the media-access value from the captured
 * action. Both target and argument are cast to whatever the chosen branch needs, so passing the
 * wrong type for that id throws ClassCastException.
 */
package org.mozilla.fenix.home.ui

import mozilla.components.browser.state.action.LastAccessAction
import mozilla.components.browser.state.state.LastMediaAccessState
import mozilla.components.browser.state.state.TabSessionState
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda15 : Function1<Any?, Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val target: Any?

    constructor(target: Any?, classId: Byte) {
        this.classId = classId
        this.target = target
    }

    override fun invoke(obj: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val recentVisitsInteractor = this.target as RecentVisitsInteractor
                val recentlyVisitedItem = obj as RecentlyVisitedItem
                // A history group is removed by its title, while a single highlight is removed by
                // its URL.
                if (recentlyVisitedItem is RecentlyVisitedItem.RecentHistoryGroup) {
                    recentVisitsInteractor.onRemoveRecentHistoryGroup(recentlyVisitedItem.title)
                } else {
                    if (recentlyVisitedItem !is RecentlyVisitedItem.RecentHistoryHighlight) {
                        // Only these two subtypes are handled; any other RecentlyVisitedItem ends
                        // here with NoWhenBranchMatchedException instead of being ignored.
                        throw NoWhenBranchMatchedException()
                    }
                    recentVisitsInteractor.onRemoveRecentHistoryHighlight(recentlyVisitedItem.url)
                }
                return Unit
            }
            else -> {
                // `target` must be an UpdateLastMediaAccessAction; any other LastAccessAction fails
                // the cast below with ClassCastException.
                val lastMediaAccessAction = this.target as LastAccessAction
                val onLastMediaAccessAction = obj as TabSessionState
                // The URL comes from the tab being updated, not from the action, so the new access
                // state records the page the tab shows right now.
                val url = onLastMediaAccessAction.content.url
                val lastMediaAccess = (lastMediaAccessAction as LastAccessAction.UpdateLastMediaAccessAction).lastMediaAccess
                // Builds the result with copy and returns it, so the caller gets a fresh
                // TabSessionState and the one passed in stays unchanged.
                return onLastMediaAccessAction.copy(
                    lastMediaAccessState = LastMediaAccessState(lastMediaAccess, url, true),
                )
            }
        }
    }
}
