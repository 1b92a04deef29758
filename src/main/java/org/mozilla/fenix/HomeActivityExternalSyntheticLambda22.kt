package org.mozilla.fenix

import org.mozilla.fenix.components.DefaultShortcutManagerCompatWrapper
import org.mozilla.fenix.experiments.UninstallSurveyManager

public class HomeActivityExternalSyntheticLambda22 public constructor(
  public val `f$0`: Any,
  public val `$r8$classId`: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (`$r8$classId`.toInt()) {
      0 -> {
          val homeActivity = `f$0` as HomeActivity
          // A new manager is built on every invoke; nothing is cached here.
          UninstallSurveyManager(homeActivity, DefaultShortcutManagerCompatWrapper())
      }
      else -> {
          // Any selector other than 0 runs `f$0` and returns Unit, not its result.
          val onResume = `f$0` as Function0<*>
          onResume.invoke()
          Unit
      }
  }
}
