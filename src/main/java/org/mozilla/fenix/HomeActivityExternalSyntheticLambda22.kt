/*
 * Gives HomeActivity a callable that, for selector 0, builds an UninstallSurveyManager for the
 * activity with a new DefaultShortcutManagerCompatWrapper; any other selector runs target as a
 * function.
 */
package org.mozilla.fenix

import org.mozilla.fenix.components.DefaultShortcutManagerCompatWrapper
import org.mozilla.fenix.experiments.UninstallSurveyManager

public class HomeActivityExternalSyntheticLambda22 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity = target as HomeActivity
          // Each call makes a new manager and wrapper, and nothing is cached.
          UninstallSurveyManager(homeActivity, DefaultShortcutManagerCompatWrapper())
      }
      else -> {
          // Any selector other than 0 runs `target` and returns Unit, not its result.
          val onResume = target as Function0<*>
          onResume.invoke()
          Unit
      }
  }
}
