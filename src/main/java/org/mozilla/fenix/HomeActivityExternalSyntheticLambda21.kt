/*
 * Builds a value for HomeActivity, picked by a byte selector. Selector 0 assembles HomeActivity's
 * list of HomeIntentProcessor objects, wired to the activity's components and use cases. Selector
 * 1 runs whatever function a Compose MutableState holds at the moment of the call. Both running
 * branches drop the callee's result, so the caller only learns that the call happened.
 */
package org.mozilla.fenix

import android.content.Context
import androidx.compose.runtime.MutableState
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.ext.getIntentSessionId
import org.mozilla.fenix.home.intent.AssistIntentProcessor
import org.mozilla.fenix.home.intent.HomeDeepLinkIntentProcessor
import org.mozilla.fenix.home.intent.HomeIntentProcessor
import org.mozilla.fenix.home.intent.LensResultIntentProcessor
import org.mozilla.fenix.home.intent.OpenBrowserIntentProcessor
import org.mozilla.fenix.home.intent.OpenHomeIntentProcessor
import org.mozilla.fenix.home.intent.OpenPasswordManagerIntentProcessor
import org.mozilla.fenix.home.intent.OpenRecentlyClosedIntentProcessor
import org.mozilla.fenix.home.intent.OpenSpecificTabIntentProcessor
import org.mozilla.fenix.home.intent.SpeechProcessingIntentProcessor
import org.mozilla.fenix.home.intent.StartSearchIntentProcessor

/**
 * Function0 whose body is picked by `classId`. `target` must have the type cast in the matching
 * branch, or invoke throws ClassCastException.
 */
public class HomeActivityExternalSyntheticLambda21 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  /**
   * Selectors other than 0 and 1 fall to the else branch, which treats `target` as a plain Function0.
   */
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity = target as HomeActivity
          val context: Context = homeActivity
          // The list holds ten processors in the order written, from HomeDeepLinkIntentProcessor
          // to OpenRecentlyClosedIntentProcessor, and each call builds fresh instances.
          // OpenBrowserIntentProcessor gets a bound reference to getIntentSessionId, so the
          // session id is read whenever the processor calls it.
          listOf<HomeIntentProcessor>(
              HomeDeepLinkIntentProcessor(
                  homeActivity,
                  context.application.components.useCases.shareUseCases,
              ),
              SpeechProcessingIntentProcessor(
                  homeActivity,
                  homeActivity.components.core.store,
              ),
              AssistIntentProcessor(),
              StartSearchIntentProcessor(
                  context.application.components.useCases.fenixBrowserUseCases,
                  homeActivity.browsingModeManager,
              ),
              LensResultIntentProcessor(homeActivity),
              OpenHomeIntentProcessor(
                  context.application.components.useCases.fenixBrowserUseCases,
                  homeActivity.browsingModeManager,
              ),
              OpenBrowserIntentProcessor(homeActivity, homeActivity::getIntentSessionId),
              OpenSpecificTabIntentProcessor(homeActivity),
              OpenPasswordManagerIntentProcessor(),
              OpenRecentlyClosedIntentProcessor(),
          )
      }
      1 -> {
          // At runtime the cast checks only that target is a MutableState, because the function
          // type inside is erased; the suppression silences that unchecked warning.
          @Suppress("UNCHECKED_CAST")
          val mutableStateLatest = target as MutableState<Function0<*>>
          // The state is read now, not when this object was built, so the function most recently
          // stored in it is the one that runs.
          mutableStateLatest.value.invoke()
          Unit
      }
      else -> {
          val onResume = target as Function0<*>
          onResume.invoke()
          // Unit is returned in place of the function's own result.
          Unit
      }
  }
}
