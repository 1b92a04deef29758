/*
 * Runs a zero-argument action chosen by classId. The actions are submitting the onboarding ping,
 * syncing a text field's focus state with its toolbar observer, building an app-link redirect
 * getter, or dispatching Glean debug navigation to a debug drawer store.
 */
package org.mozilla.fenix.onboarding

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNodeOnIsFocusedUpdated
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import kotlinx.coroutines.launch
import mozilla.components.feature.app.links.AppLinksUseCases
import org.mozilla.fenix.GleanMetrics.Pings
import org.mozilla.fenix.debugsettings.store.DebugDrawerAction
import org.mozilla.fenix.debugsettings.store.DebugDrawerStore

class OnboardingFragmentLambda15(
    private val captured: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId.toInt()) {
            0 -> {
                (captured as OnboardingFragment).telemetryRecorder
                Pings.onboarding.submit()
                Unit
            }

            1 -> {
                val node = captured as TextFieldDecoratorModifierNode
                // Window info is refreshed before the focus flags are copied, so the selection
                // state sees the current window.
                node.windowInfo = node.currentValueOf(LocalWindowInfo)
                node.textFieldSelectionState.isWindowAndTextFieldFocused = node.isFocused
                // The null check starts at most one observer job per focus. Repeated focus updates
                // do not launch duplicate jobs.
                if (node.isFocused && node.toolbarAndHandlesVisibilityObserverJob == null) {
                    node.toolbarAndHandlesVisibilityObserverJob = node.coroutineScope.launch(
                        block = TextFieldDecoratorModifierNodeOnIsFocusedUpdated(node, null),
                    )
                } else if (!node.isFocused) {
                    // On losing focus, the job is cancelled and cleared so the next focus starts a
                    // fresh one.
                    node.toolbarAndHandlesVisibilityObserverJob?.cancel(null)
                    node.toolbarAndHandlesVisibilityObserverJob = null
                }
                Unit
            }

            2 -> {
                val useCases = captured as AppLinksUseCases
                // Returns the new GetAppLinkRedirect built with flags true and false, not Unit.
                useCases.GetAppLinkRedirect(true, false)
            }

            else -> {
                (captured as DebugDrawerStore).dispatch(DebugDrawerAction.NavigateTo.GleanDebugTools)
                Unit
            }
        }
}
