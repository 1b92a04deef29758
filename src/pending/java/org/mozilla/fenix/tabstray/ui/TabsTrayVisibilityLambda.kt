/*
 * Composable root of the tab manager that fades the tray in on first composition and fades it out
 * on dismissal, using the fragment's animation duration for both. It remembers a transition state,
 * the current navigation destination and the dialog and bottom sheet scene strategies, then passes
 * them with a dismiss handler into the content composable. A derived dismiss-handle flag is
 * computed from the destination and the shared state2. An effect keyed on the transition's current
 * state reacts when the animation settles. A disposable effect keyed on the two theme colors
 * applies the system bar colors.
 */
package org.mozilla.fenix.tabstray.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.scene.SceneStrategy
import mozilla.components.compose.base.modifier.thenConditional
import org.mozilla.fenix.compose.navigation.BottomSheetSceneStrategy
import org.mozilla.fenix.tabstray.navigation.TabManagerNavDestination

/**
 * Renders the tabs tray, fading it in and out.
 */
class TabsTrayVisibilityLambda(
    val fragment: TabManagementFragment,
    val state2: MutableState<Boolean>,
    val selectedTabId: Int?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(fragment) {
            // Converted to Int because tween takes its duration as an Int of milliseconds.
            val animationDurationMs = animationDurationMs.toInt()

            // Colors
            val statusBarColor = MaterialTheme.colorScheme.surfaceContainerHigh
            val navigationBarColor = MaterialTheme.colorScheme.surface
            val backgroundColor = MaterialTheme.colorScheme.surfaceContainer

            // Visibility state
            val visibilityState = remember {
                // Starts hidden with a visible target, so AnimatedVisibility plays the fade-in on
                // first composition. Remember keeps the same instance across recompositions.
                MutableTransitionState(false).apply { targetState = true }
            }
            // Starts null. The state object itself, not its value, is passed to the dismiss-handle
            // flag, the dismiss handler and the launched effect, so all of them see the same
            // changes.
            val destinationState = remember { mutableStateOf<TabManagerNavDestination?>(null) }
            val sceneStrategies = remember {
                // Remembered so the strategy list stays the same instance across recompositions.
                listOf<SceneStrategy<TabManagerNavDestination>>(
                    DialogSceneStrategy(),
                    BottomSheetSceneStrategy(),
                )
            }

            val shouldShowDismissHandle = remember {
                // derivedStateOf recomputes when the states read inside change, but readers
                // recompose only when the boolean result actually flips.
                derivedStateOf(
                    TabManagementFragmentLambda(
                        fragment,
                        destinationState,
                        state2,
                    ),
                )
            }
            // Rebuilt only when visibilityState or fragment changes. The other states are passed
            // as objects, so the handler still reads their latest values.
            val dismiss = remember(visibilityState, fragment) {
                TabManagementFragmentLambda2(destinationState, shouldShowDismissHandle, visibilityState, fragment)
            }

            // Lifecycle
            LaunchedEffect(
                visibilityState.currentState,
                TabManagementFragmentOnCreateViewEffect(destinationState, visibilityState, fragment),
            )

            // Keyed on both colors, so a theme change disposes the earlier effect and applies the
            // new bar colors.
            DisposableEffect(
                statusBarColor,
                navigationBarColor,
                SystemBarColorsLambda(fragment, statusBarColor, navigationBarColor),
            )

            // Transitions
            val enter = fadeIn(animationSpec = tween(animationDurationMs))
            // Enter and exit share one duration, so opening and closing take equal time.
            val exit = fadeOut(animationSpec = tween(animationDurationMs))

            // Draw the background behind the tabs tray.
            val onBackgroundDrawBehind =
                remember(backgroundColor) { TabsTrayRootLambda(backgroundColor) }

            // The background is drawn only while currentState is true. It therefore appears once
            // the fade-in has finished and stays until the fade-out completes, because
            // currentState is still false during the initial fade-in.
            AnimatedVisibility(
                visibleState = visibilityState,
                modifier = Modifier.thenConditional(
                    Modifier.drawBehind(onBackgroundDrawBehind),
                ) { visibilityState.currentState },
                enter = enter,
                exit = exit,
            ) {
                // Built inside the animated content, so the content is composed and disposed
                // together with the visibility transition.
                TabsTrayContentLambda(fragment, selectedTabId, dismiss, sceneStrategies, state2).invoke()
            }
        }
    }
}
