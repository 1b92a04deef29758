/*
 * Function0 with two bodies picked by classId: 0 reads a SplashScreen flag, and any other value
 * opens turn-on-sync from bookmarks on a NavController.
 */
package org.mozilla.fenix.nimbus

import androidx.navigation.NavController
import org.mozilla.fenix.NavGraphDirections
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint

class SplashScreenLambda2(val target: Any, val classId: Byte,
) : Function0<Any?> {
  override fun invoke(): Any? = when (classId.toInt()) {
    // A missing variable yields false.
    0 -> (target as SplashScreen)._variables.getBool("off-train-onboarding") ?: false
    else -> {
      (target as NavController).navigate(
          NavGraphDirections.actionGlobalTurnOnSync(FenixFxAEntryPoint.BookmarkView))
      Unit
    }
  }
}
