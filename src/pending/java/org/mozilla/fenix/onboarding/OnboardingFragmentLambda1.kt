/*
 * Runs one of five zero-argument actions, chosen by classId, on the captured object. Branch 0
 * builds an RtamoAttributionHandler from an onboarding fragment's context and components, and
 * branch 1 chooses the media types a text field accepts. The remaining branches dispatch a fixed
 * action to a bookmarks, debug drawer or startup crash store. Only branches 0 and 1 return a
 * value; the dispatch branches return Unit.
 */
package org.mozilla.fenix.onboarding

import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.MediaTypesAll
import androidx.compose.foundation.text.input.internal.MediaTypesText
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import org.mozilla.fenix.bookmarks.BackClicked
import org.mozilla.fenix.bookmarks.BookmarksStore
import org.mozilla.fenix.components.metrics.RtamoAttributionHandler
import org.mozilla.fenix.debugsettings.store.DebugDrawerAction
import org.mozilla.fenix.debugsettings.store.DebugDrawerStore
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.startupCrash.ReportTapped
import org.mozilla.fenix.startupCrash.StartupCrashStore

class OnboardingFragmentLambda1(
    private val captured: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId.toInt()) {
            0 -> {
                val fragment = captured as OnboardingFragment
                // requireContext is called four times, and each call throws IllegalStateException
                // if the fragment is not attached to a context.
                RtamoAttributionHandler(
                    fragment.requireContext(),
                    fragment.requireContext().application.components.settings,
                    fragment.requireContext().application.components.addonsProvider,
                    fragment.requireContext().application.components.applicationScope,
                )
            }

            1 -> {
                // A non-null receive-content configuration means the field accepts all media
                // types; without one it accepts only text.
                if ((captured as TextFieldDecoratorModifierNode).getReceiveContentConfiguration() != null) {
                    MediaTypesAll
                } else {
                    MediaTypesText
                }
            }

            2 -> {
                (captured as BookmarksStore).dispatch(BackClicked)
                Unit
            }

            3 -> {
                (captured as DebugDrawerStore).dispatch(DebugDrawerAction.NavigateTo.CrashDebugTools)
                Unit
            }

            else -> {
                (captured as StartupCrashStore).dispatch(ReportTapped)
                Unit
            }
        }
}
