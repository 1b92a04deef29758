/*
 * Selector 0 builds a HomepageTabBinding from the browser store, app store, browsing mode manager,
 * browser use cases and a homepage-as-new-tab preference repository over the activity's settings.
 * Any other selector reads AlternativeAppLauncherIcon's "reset-to-default" flag.
 */
package org.mozilla.fenix

import android.content.Context
import org.mozilla.fenix.bindings.HomepageTabBinding
import org.mozilla.fenix.components.DefaultHomepageAsANewTabPreferenceRepository
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.nimbus.AlternativeAppLauncherIcon

public class HomeActivityExternalSyntheticLambda30 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity = target as HomeActivity
          val context: Context = homeActivity
          HomepageTabBinding(
              homeActivity.components.core.store,
              homeActivity.components.appStore,
              homeActivity.browsingModeManager,
              context.application.components.useCases.fenixBrowserUseCases,
              DefaultHomepageAsANewTabPreferenceRepository(homeActivity.components.settings),
          )
      }
      else -> {
          val alternativeAppLauncherIcon = target as AlternativeAppLauncherIcon
          // This is the same icon feature as the "enabled" reads elsewhere but a different
          // variable; null becomes false.
          alternativeAppLauncherIcon._variables.getBool("reset-to-default") ?: false
      }
  }
}
