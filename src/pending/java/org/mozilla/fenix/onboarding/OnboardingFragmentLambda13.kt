/*
 * Runs a zero-argument action chosen by classId: it prompts to set the default browser, builds an
 * app-link redirect use case, or dispatches a fixed action to a bookmarks or startup crash store.
 */
package org.mozilla.fenix.onboarding

import mozilla.components.feature.app.links.AppLinksUseCases
import org.mozilla.fenix.bookmarks.BookmarksStore
import org.mozilla.fenix.bookmarks.SelectFolderAction
import org.mozilla.fenix.startupCrash.ReopenTapped
import org.mozilla.fenix.startupCrash.StartupCrashStore

class OnboardingFragmentLambda13(
    private val captured: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId.toInt()) {
            0 -> {
                (captured as OnboardingFragment).promptToSetAsDefaultBrowser()
                Unit
            }

            1 -> {
                val useCases = captured as AppLinksUseCases
                // Unlike the other branches, this one returns the new OpenAppLinkRedirect, which
                // is built with the use cases' own context.
                useCases.OpenAppLinkRedirect(useCases.context)
            }

            2 -> {
                (captured as BookmarksStore).dispatch(SelectFolderAction.SortMenu.NewestClicked)
                Unit
            }

            else -> {
                (captured as StartupCrashStore).dispatch(ReopenTapped)
                Unit
            }
        }
}
