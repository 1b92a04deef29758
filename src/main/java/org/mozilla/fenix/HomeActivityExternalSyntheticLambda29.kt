/*
 * Selector 0 builds an AboutHomeBinding from HomeActivity's browser store and its nav host's
 * NavController; any other selector returns AlternativeAppLauncherIcon's "enabled" flag, false
 * when unset.
 */
package org.mozilla.fenix

import org.mozilla.fenix.ext.components
import org.mozilla.fenix.nimbus.AlternativeAppLauncherIcon

public class HomeActivityExternalSyntheticLambda29 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity = target as HomeActivity
          // The NavController is taken when invoke runs, not when this object is constructed.
          AboutHomeBinding(
              homeActivity.components.core.store,
              homeActivity.navHost.navController,
          )
      }
      else -> {
          val alternativeAppLauncherIcon = target as AlternativeAppLauncherIcon
          alternativeAppLauncherIcon._variables.getBool("enabled") ?: false
      }
  }
}
